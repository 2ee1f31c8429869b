/*
 * Callback contract the category adapter calls with the category whose label was tapped.
 */
package com.brinedor.batteryanimation.ui.features.wallpaper.listener

import com.brinedor.batteryanimation.data.dto.wallpaper.WallpaperCategory

interface OnItemWallpaperCategoryEventListener {
    fun onItemWallpaperCategoryClick(category: WallpaperCategory)
}
