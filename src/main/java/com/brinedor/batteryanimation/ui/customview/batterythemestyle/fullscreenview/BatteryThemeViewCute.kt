/*
 * Full-screen charging screen in the cute style, built as a FrameLayout around its inflated layout
 * binding. Each layout pass resizes the text from the view's width, and setColor tints the four
 * texts. executeAnimation starts a one-shot entrance animation. The toggle methods read their
 * flags from SharedPreferencesExt on every call, so a caller has to invoke them again after a
 * preference changes for the screen to follow it.
 */
package com.brinedor.batteryanimation.ui.customview.batterythemestyle.fullscreenview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.github.florent37.viewanimator.ViewAnimator
import com.brinedor.batteryanimation.databinding.LayoutBatteryThemeStyleCuteBinding
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.IBatteryShowConfig
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.IBatteryStyle
import com.brinedor.batteryanimation.utils.ScreenUtils
import com.brinedor.batteryanimation.utils.SharedPreferencesExt
import com.brinedor.batteryanimation.utils.beInvisibleIf

class BatteryThemeViewCute @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), IBatteryStyle, IBatteryShowConfig {

    private val binding = LayoutBatteryThemeStyleCuteBinding.inflate(LayoutInflater.from(context), this, true)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // This runs after super.onLayout so the width is final. Because it happens on every layout
        // pass, the text sizes follow any size change without separate calls.
        setUpTextSize(this.width)
    }

    override fun setColor(color: Int) {
        binding.apply {
            txtBatteryPercentage.setTextColor(color)
            txtChargingState.setTextColor(color)
            tclDate.setTextColor(color)
            tclTime.setTextColor(color)
        }
    }

    /**
     * Each constant is passed with the width to ScreenUtils.calculateTextSize, and the result is
     * applied in raw pixels, so any text size set in the layout file is replaced.
     */
    override fun setUpTextSize(widthMeasured: Int) {
        binding.apply {
            tclTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.calculateTextSize(TIME_TEXT_SIZE, widthMeasured))
            tclDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.calculateTextSize(DATE_TEXT_SIZE, widthMeasured))
            txtBatteryPercentage.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.calculateTextSize(BATTERY_PERCENTAGE_SIZE, widthMeasured))
            txtChargingState.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.calculateTextSize(CHARGING_STATE_TEXT_SIZE, widthMeasured))
        }
    }

    override fun executeAnimation() {
        binding.apply {
            // The three groups are chained with andAnimate, so they all start together and each
            // takes 2500 ms. The cloud image is named in both of the first two groups, once to
            // fade in and grow from half size and once with the blurred and circle images to
            // shrink from 1.2 to normal size.
            ViewAnimator.animate(
                imgWeatherCloud,
                tclDate,
                tclTime
            ).alpha(0.1f, 1f)
                .scale(0.5f, 1f)
                .duration(2500)
                .andAnimate(
                    imgWeatherCloud,
                    imgBlurred,
                    imgCircle
                ).scale(1.2f, 1f)
                .duration(2500)
                .andAnimate(
                    txtChargingState,
                    txtBatteryPercentage,
                    imgBatteryCute
                ).alpha(0.1f, 1f)
                .duration(2500).andAnimate().start()
        }
    }

    override fun updateBatteryPercentage(percentage: Int) {
        // Shows the number with a percent sign and no label, so 85 becomes 85%.
        binding.txtBatteryPercentage.text = "$percentage%"
    }

    /**
     * shows/hide text percentage when the Battery Percentage mode is turned on/off.
     */
    override fun togglePercentageMode() {
        binding.txtBatteryPercentage.beInvisibleIf(!SharedPreferencesExt.isBatteryPercentageShow)
        // The charging state label follows the same flag, so the two texts are shown or hidden
        // together.
        binding.txtChargingState.beInvisibleIf(!SharedPreferencesExt.isBatteryPercentageShow)
    }

    /**
     * shows/hide image charging icon when the Show Charging Icon mode is turned on/off.
     */
    override fun toggleChargingIcon() {
        // A single flag governs all four images, the battery image included.
        binding.imgCircle.beInvisibleIf(!SharedPreferencesExt.isShowChargingIcon)
        binding.imgBlurred.beInvisibleIf(!SharedPreferencesExt.isShowChargingIcon)
        binding.imgWeatherCloud.beInvisibleIf(!SharedPreferencesExt.isShowChargingIcon)
        binding.imgBatteryCute.beInvisibleIf(!SharedPreferencesExt.isShowChargingIcon)
    }

    /**
     * shows/hide Date and Time when the Show Date and Time mode is turned on/off.
     */
    override fun toggleDateTimeMode() {
        binding.apply {
            tclTime.beInvisibleIf(!SharedPreferencesExt.isShowTime)
            tclDate.beInvisibleIf(!SharedPreferencesExt.isShowTime)
        }
    }

    companion object {

        //Text Size in Percent unit :
        private const val CHARGING_STATE_TEXT_SIZE = 0.06f
        private const val BATTERY_PERCENTAGE_SIZE = 0.24f
        private const val DATE_TEXT_SIZE = 0.06f
        private const val TIME_TEXT_SIZE = 0.19f
    }
}
