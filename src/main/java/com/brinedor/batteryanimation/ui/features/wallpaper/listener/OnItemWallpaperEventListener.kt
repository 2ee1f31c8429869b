/*
 * Callback contract for reporting which wallpaper item the user tapped.
 */
package com.brinedor.batteryanimation.ui.features.wallpaper.listener

import com.brinedor.batteryanimation.data.dto.wallpaper.Wallpaper

interface OnItemWallpaperEventListener {
    fun onItemWallpaperClick(wallpaper: Wallpaper)
}
