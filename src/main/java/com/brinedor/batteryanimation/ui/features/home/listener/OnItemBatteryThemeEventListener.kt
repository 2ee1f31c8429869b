package com.brinedor.batteryanimation.ui.features.home.listener

import com.brinedor.batteryanimation.data.dto.animation.BatteryTheme

/**
 * Click on a theme in a grid; pos is the theme's adapter position, which decides whether it is
 * locked.
 */
interface OnItemBatteryThemeEventListener {
    fun onItemBatteryThemeClickListener(batteryTheme: BatteryTheme, pos: Int)
}
