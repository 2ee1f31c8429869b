/*
 * Builds the navigation action from the onboarding screen to the interest-choice screen. It
 * carries only the action id and no arguments.
 */
package com.brinedor.batteryanimation.ui.features.splash.onboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.brinedor.batteryanimation.R

class OnboardFragmentDirections private constructor() {
    companion object {
        fun actionOnboardFragmentToChooseInterestFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_onboardFragment_to_chooseInterestFragment)
    }
}
