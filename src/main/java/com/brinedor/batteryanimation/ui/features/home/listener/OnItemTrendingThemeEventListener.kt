/*
 * Callback for a trending theme click, carrying only the theme and no position.
 */
package com.brinedor.batteryanimation.ui.features.home.listener

import com.brinedor.batteryanimation.data.dto.animation.BatteryTheme

interface OnItemTrendingThemeEventListener {
    fun onItemTrendingThemeClickListener(batteryTheme: BatteryTheme)
}
