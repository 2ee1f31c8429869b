/*
 * Full-screen charging screen in the default style, built like the other style views in this
 * package. It inflates its binding, sizes the text on each layout pass, tints it on setColor,
 * animates once on executeAnimation and toggles views from SharedPreferencesExt flags read on each
 * call. Unlike those views, its text sizes follow the width of the date clock rather than the
 * whole view. It also adds turnOffPercentageText to remove the two battery texts outright.
 */
package com.brinedor.batteryanimation.ui.customview.batterythemestyle.fullscreenview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.github.florent37.viewanimator.ViewAnimator
import com.brinedor.batteryanimation.databinding.LayoutBatteryThemeStyleDefaultBinding
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.IBatteryShowConfig
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.IBatteryStyle
import com.brinedor.batteryanimation.utils.ScreenUtils
import com.brinedor.batteryanimation.utils.SharedPreferencesExt
import com.brinedor.batteryanimation.utils.beGone
import com.brinedor.batteryanimation.utils.beInvisibleIf

class BatteryThemeViewDefault @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), IBatteryStyle, IBatteryShowConfig {

    private val binding = LayoutBatteryThemeStyleDefaultBinding.inflate(LayoutInflater.from(context), this, true)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // super.onLayout has to run first so that tclDate has been laid out and reports its real
        // width; before the first layout that width is 0.
        setUpTextSize(binding.tclDate.width)
    }

    /**
     * All four sizes scale from the same width, so their ratios stay fixed; for example, the time
     * text uses 0.19 against 0.08 for the date.
     */
    override fun setUpTextSize(widthMeasured: Int) {
        binding.apply {
            tclTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.calculateTextSize(TIME_TEXT_SIZE, widthMeasured))
            tclDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.calculateTextSize(DATE_TEXT_SIZE, widthMeasured))
            txtChargingState.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.calculateTextSize(CHARGING_STATE_TEXT_SIZE, widthMeasured))
            txtBatteryPercentage.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.calculateTextSize(BATTERY_PERCENTAGE_SIZE, widthMeasured))
        }
    }

    override fun setColor(color: Int) {
        binding.apply {
            txtBatteryPercentage.setTextColor(color)
            txtChargingState.setTextColor(color)
            tclDate.setTextColor(color)
            tclTime.setTextColor(color)
        }
    }

    override fun executeAnimation() {
        binding.apply {
            // Every group is joined with andAnimate, so all of them start together. Weather, date
            // and time fade in and grow from half size, while the weather, blurred and circle
            // images shrink from 1.2. The charging state fades in over 1500 ms, and the percentage
            // fades in while rising 30 px into place over 2500 ms, the same as the first two
            // groups.
            ViewAnimator.animate(
                imgWeather,
                tclDate,
                tclTime
            ).alpha(0.1f, 1f)
                .scale(0.5f, 1f)
                .duration(2500)
                .andAnimate(
                    imgWeather,
                    imgBlurred,
                    imgCircle
                ).scale(1.2f, 1f)
                .duration(2500)
                .andAnimate(txtChargingState).alpha(0.1f, 1f).duration(1500)
                .andAnimate(txtBatteryPercentage).alpha(0.1f, 1f)
                .translationY(30f, 0f).duration(2500).start()
        }
    }

    override fun updateBatteryPercentage(percentage: Int) {
        // Only the bare number is set, so 85 stays 85, with no percent sign.
        binding.txtBatteryPercentage.text = "$percentage"
    }

    /**
     * shows/hide text percentage when the Battery Percentage mode is turned on/off.
     */
    override fun togglePercentageMode() {
        binding.txtBatteryPercentage.beInvisibleIf(!SharedPreferencesExt.isBatteryPercentageShow)
        binding.txtChargingState.beInvisibleIf(!SharedPreferencesExt.isBatteryPercentageShow)
    }

    /**
     * shows/hide image charging icon when the Show Charging Icon mode is turned on/off.
     */
    override fun toggleChargingIcon() {
        binding.imgCircle.beInvisibleIf(!SharedPreferencesExt.isShowChargingIcon)
        binding.imgBlurred.beInvisibleIf(!SharedPreferencesExt.isShowChargingIcon)
        binding.imgWeather.beInvisibleIf(!SharedPreferencesExt.isShowChargingIcon)
    }

    /**
     * shows/hide Date and Time when the Show Date and Time mode is turned on/off.
     */
    override fun toggleDateTimeMode() {
        binding.apply {
            tclDate.beInvisibleIf(!SharedPreferencesExt.isShowTime)
            tclTime.beInvisibleIf(!SharedPreferencesExt.isShowTime)
        }
    }

    /**
     * Hides the percentage and charging state texts.
     */
    fun turnOffPercentageText() {
        // Unlike togglePercentageMode, this ignores the preference flag and hides both texts
        // unconditionally through beGone.
        binding.txtBatteryPercentage.beGone()
        binding.txtChargingState.beGone()
    }

    companion object {

        //Text Size in Percent unit :
        private const val CHARGING_STATE_TEXT_SIZE = 0.12f
        private const val BATTERY_PERCENTAGE_SIZE = 0.3f
        private const val DATE_TEXT_SIZE = 0.08f
        private const val TIME_TEXT_SIZE = 0.19f
    }
}
