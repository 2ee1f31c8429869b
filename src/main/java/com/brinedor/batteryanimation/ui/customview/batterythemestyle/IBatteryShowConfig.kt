/*
 * Lets a theme view show or hide its percentage, its charging icon and its date and time parts.
 */
package com.brinedor.batteryanimation.ui.customview.batterythemestyle

interface IBatteryShowConfig {
    fun togglePercentageMode()
    fun toggleChargingIcon()
    fun toggleDateTimeMode()
}
