/*
 * Builds the argument-free navigation action from the language screen to onboarding. The private
 * constructor allows use only through the companion.
 */
package com.brinedor.batteryanimation.ui.features.splash.language

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brinedor.batteryanimation.R

class ChooseLanguageFragmentDirections private constructor() {
    companion object {
        fun actionChooseLanguageFragmentToOnboardFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_chooseLanguageFragment_to_onboardFragment)
    }
}
