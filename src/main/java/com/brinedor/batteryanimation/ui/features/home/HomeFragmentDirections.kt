/*
 * Builds the navigation actions that lead away from the home screen. Each companion function wraps
 * one action id in an ActionOnlyNavDirections, which carries no arguments.
 */
package com.brinedor.batteryanimation.ui.features.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.brinedor.batteryanimation.R

class HomeFragmentDirections private constructor() {
  companion object {
    fun actionHomeFragmentToSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_settingFragment)

    fun actionHomeFragmentToThemeEditorNavGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_theme_editor_nav_graph)
  }
}
