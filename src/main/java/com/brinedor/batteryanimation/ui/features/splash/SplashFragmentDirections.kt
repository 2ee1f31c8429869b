/*
 * Supplies NavDirections for the splash-to-language-chooser action; the private constructor leaves
 * the companion factory as the only entry point.
 */
package com.brinedor.batteryanimation.ui.features.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.brinedor.batteryanimation.R

class SplashFragmentDirections private constructor() {
  companion object {
    public fun actionSplashFragmentToChooseLanguageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_chooseLanguageFragment)
  }
}
