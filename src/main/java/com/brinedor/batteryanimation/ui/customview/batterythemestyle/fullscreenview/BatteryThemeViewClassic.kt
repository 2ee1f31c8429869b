package com.brinedor.batteryanimation.ui.customview.batterythemestyle.fullscreenview

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.github.florent37.viewanimator.ViewAnimator
import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.databinding.LayoutBatteryThemeStyleClassicBinding
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.IBatteryShowConfig
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.IBatteryStyle
import com.brinedor.batteryanimation.utils.ScreenUtils
import com.brinedor.batteryanimation.utils.SharedPreferencesExt
import com.brinedor.batteryanimation.utils.beInvisibleIf

/**
 * Full-screen charging theme that inflates its layout into itself and sizes its text from its own
 * width.
 */
class BatteryThemeViewClassic @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), IBatteryStyle, IBatteryShowConfig {

    private val binding = LayoutBatteryThemeStyleClassicBinding.inflate(LayoutInflater.from(context), this, true)

    /** The endless repeat below, cancelled on a new start and when the view leaves the window. */
    private var animator: ViewAnimator? = null

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs after super.onLayout so that width holds the laid-out size. The text sizes follow
        // every width change, such as after rotation.
        setUpTextSize(this.width)
    }

    override fun setColor(color: Int) {
        binding.apply {
            txtBatteryPercentage.setTextColor(color)
            tclDate.setTextColor(color)
            tclTime.setTextColor(color)
            // The line is a plain view, so it takes the color as its background rather than as a
            // text color.
            line.setBackgroundColor(color)
        }
    }

    override fun setUpTextSize(widthMeasured: Int) {
        binding.apply {
            tclDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.calculateTextSize(DATE_TEXT_SIZE, widthMeasured))
            tclTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.calculateTextSize(TIME_TEXT_SIZE, widthMeasured))
            txtBatteryPercentage.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.calculateTextSize(BATTERY_PERCENTAGE_TEXT_SIZE, widthMeasured))
        }
    }

    override fun executeAnimation() {
        binding.apply {
            // All five views fade in from 0.1 to full alpha over 2000 ms. Only after that does
            // imgCircle start turning, one full turn per 3000 ms, restarting from 0 each turn until
            // cancelled.
            animator?.cancel()
            animator = ViewAnimator.animate(
                tclDate,
                tclTime,
                line,
                txtBatteryPercentage,
                imgCircle
            ).alpha(0.1f, 1f)
                .duration(2000)
                .thenAnimate(imgCircle)
                .rotation(360f)
                .duration(3000)
                .repeatCount(ValueAnimator.INFINITE)
                .repeatMode(ValueAnimator.RESTART)
                .accelerate()
                .start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }

    override fun updateBatteryPercentage(percentage: Int) {
        // Shows the charging string followed by ": 57%" when percentage is 57.
        binding.txtBatteryPercentage.text =
            context.getString(R.string.charging) + ": $percentage%"
    }

    /**
     * shows/hide text percentage when the Battery Percentage mode is turned on/off.
     */
    override fun togglePercentageMode() {
        binding.txtBatteryPercentage.beInvisibleIf(!SharedPreferencesExt.isBatteryPercentageShow)
    }

    /**
     * shows/hide image charging icon when the Show Charging Icon mode is turned on/off.
     */
    override fun toggleChargingIcon() {
        binding.imgCircle.beInvisibleIf(!SharedPreferencesExt.isShowChargingIcon)
        // The line belongs to the charging icon group, so it follows the same setting as
        // imgCircle.
        binding.line.beInvisibleIf(!SharedPreferencesExt.isShowChargingIcon)
    }

    /**
     * shows/hide Date and Time when the Show Date and Time mode is turned on/off.
     */
    override fun toggleDateTimeMode() {
        binding.tclTime.beInvisibleIf(!SharedPreferencesExt.isShowTime)
        // Date and time share the single isShowTime setting.
        binding.tclDate.beInvisibleIf(!SharedPreferencesExt.isShowTime)
    }

    companion object {

        //Text Size in Percent unit :
        private const val BATTERY_PERCENTAGE_TEXT_SIZE = 0.06f
        private const val DATE_TEXT_SIZE = 0.05f
        /**
         * These are fractions of the width, passed to ScreenUtils.calculateTextSize. Time is the
         * largest, at 0.185.
         */
        private const val TIME_TEXT_SIZE = 0.185f
    }
}
