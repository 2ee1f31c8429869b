package com.brinedor.batteryanimation.utils

object ScreenUtils {
    /**
     * Text sizes of the battery styles are fractions of the view's measured width.
     */
    fun calculateTextSize(percent: Float, widthMeasured: Int): Float {
        return percent * widthMeasured
    }
}
