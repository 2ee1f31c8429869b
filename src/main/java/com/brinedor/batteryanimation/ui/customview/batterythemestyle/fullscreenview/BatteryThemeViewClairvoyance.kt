/*
 * Full-screen clairvoyance battery theme that inflates its layout into itself and implements
 * IBatteryStyle only, so it takes no part in the preference-driven visibility toggles. Every
 * layout pass resizes the time, date and percentage text from the current width. setColor themes
 * the text and the images in one colour.
 */
package com.brinedor.batteryanimation.ui.customview.batterythemestyle.fullscreenview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.brinedor.batteryanimation.databinding.LayoutBatteryThemeStyleClairvoyanceBinding
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.IBatteryStyle
import com.brinedor.batteryanimation.utils.ScreenUtils

class BatteryThemeViewClairvoyance @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr), IBatteryStyle {
    private lateinit var binding: LayoutBatteryThemeStyleClairvoyanceBinding

    init {
        binding = LayoutBatteryThemeStyleClairvoyanceBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Called after super so that width reflects the bounds just assigned.
        setUpTextSize(width)
    }

    override fun setColor(color: Int) {
        binding.apply {
            txtBatteryPercentage.setTextColor(color)
            tclDate.setTextColor(color)
            tclTime.setTextColor(color)
            // Image views are tinted with setColorFilter rather than given a text colour, so the
            // battery frame and the four bar images match the text.
            imgBatteryFrame.setColorFilter(color)
            barPercentage1.setColorFilter(color)
            barPercentage2.setColorFilter(color)
            barPercentage3.setColorFilter(color)
            barPercentage4.setColorFilter(color)
        }
    }

    /**
     * This view has no charging-state text, so only three sizes are set; each ratio is passed with
     * the same width and applied in pixels.
     */
    override fun setUpTextSize(widthMeasured: Int) {
        binding.tclTime.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ScreenUtils.calculateTextSize(
                TIME_TEXT_SIZE,
                widthMeasured
            )
        )
        binding.tclDate.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ScreenUtils.calculateTextSize(
                DATE_TEXT_SIZE,
                widthMeasured
            )
        )
        binding.txtBatteryPercentage.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ScreenUtils.calculateTextSize(
                BATTERY_PERCENTAGE_SIZE,
                widthMeasured
            )
        )
    }

    override fun executeAnimation() {

    }

    override fun updateBatteryPercentage(percentage: Int) {

    }

    companion object {
        /**
         * These ratios go to ScreenUtils.calculateTextSize along with the view width; the
         * percentage uses the largest.
         */
        private const val TIME_TEXT_SIZE = 0.19f
        private const val DATE_TEXT_SIZE = 0.06f
        private const val BATTERY_PERCENTAGE_SIZE = 0.25f
    }

}
