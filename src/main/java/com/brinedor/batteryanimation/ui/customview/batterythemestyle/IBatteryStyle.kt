/*
 * Common contract for battery theme views: colour, width-based text sizing, starting the animation
 * and showing the percentage.
 */
package com.brinedor.batteryanimation.ui.customview.batterythemestyle

interface IBatteryStyle {
    fun setColor(color: Int)
    fun setUpTextSize(widthMeasured: Int)
    fun executeAnimation()
    fun updateBatteryPercentage(percentage: Int)
}
