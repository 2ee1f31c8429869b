/*
 * Supplies the navigation action from the wallpaper screen to the wallpaper preview screen; the
 * action carries no arguments and the class cannot be instantiated.
 */
package com.brinedor.batteryanimation.ui.features.wallpaper.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brinedor.batteryanimation.R

class WallpaperFragmentDirections private constructor() {
  companion object {
    fun actionWallpaperFragmentToPreviewWallpaperFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_wallpaperFragment_to_previewWallpaperFragment)
  }
}
