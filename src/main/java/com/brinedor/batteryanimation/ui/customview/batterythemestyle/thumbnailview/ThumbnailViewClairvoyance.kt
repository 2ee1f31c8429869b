/*
 * Fills the battery style and data loader roles as a plain FrameLayout. No layout is inflated, so
 * it has no children, and every override has an empty body. Loading, animation, percentage, colour
 * and text-size calls therefore leave the view unchanged.
 */
package com.brinedor.batteryanimation.ui.customview.batterythemestyle.thumbnailview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.brinedor.batteryanimation.data.dto.animation.BatteryTheme
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.IBatteryDataLoader
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.IBatteryStyle
import java.io.File

class ThumbnailViewClairvoyance @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attr, defStyle), IBatteryStyle, IBatteryDataLoader {

    override fun executeAnimation() {
    }

    override fun loadThemeFromFile(backgroundFile: File) {
    }

    override fun updateBatteryPercentage(percentage: Int) {
    }

    override fun setColor(color: Int) {
    }

    override fun loadThemeFromNetwork(batteryTheme: BatteryTheme) {
    }

    override fun setUpTextSize(widthMeasured: Int) {
    }
}
