/*
 * Full-screen aurora battery theme: a FrameLayout that inflates its layout into itself and
 * implements both the style contract and the show-config contract. Each layout pass resizes the
 * four texts from the current width, and setColor and updateBatteryPercentage change text only.
 * executeAnimation runs a fade-in followed by an endless spin held in animator, and detaching from
 * the window cancels that spin. The toggle methods read stored preference flags, so they apply the
 * saved choice rather than flipping the current state.
 */
package com.brinedor.batteryanimation.ui.customview.batterythemestyle.fullscreenview

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.github.florent37.viewanimator.ViewAnimator
import com.brinedor.batteryanimation.databinding.LayoutBatteryThemeStyleAuroraBinding
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.IBatteryShowConfig
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.IBatteryStyle
import com.brinedor.batteryanimation.utils.ScreenUtils
import com.brinedor.batteryanimation.utils.SharedPreferencesExt
import com.brinedor.batteryanimation.utils.beInvisibleIf

class BatteryThemeViewAurora @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IBatteryStyle, IBatteryShowConfig {
    private lateinit var binding: LayoutBatteryThemeStyleAuroraBinding

    /** The endless repeat below, cancelled on a new start and when the view leaves the window. */
    private var animator: ViewAnimator? = null

    init {
        // Passing attachToParent as true adds the inflated layout as this view's child, so no
        // extra addView is needed.
        binding = LayoutBatteryThemeStyleAuroraBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs after super so that width is the new laid-out width, and the text sizes follow
        // every resize or rotation.
        setUpTextSize(width)
    }

    /**
     * Only the texts are recoloured; the cloud and aurora frame images keep their own colours.
     */
    override fun setColor(color: Int) {
        binding.apply {
            tclDate.setTextColor(color)
            tclTime.setTextColor(color)
            txtBatteryPercentage.setTextColor(color)
            txtChargingState.setTextColor(color)
        }
    }

    /**
     * Each text gets its own ratio from the companion, passed with the same width, and the result
     * is applied in pixels.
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

        binding.txtChargingState.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ScreenUtils.calculateTextSize(
                CHARGING_STATE_TEXT_SIZE,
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

    /**
     * Fades the text and cloud in over 2 s. Then the aurora frame spins 360° every 3 s, restarting
     * from 0 each time, until cancelled.
     */
    override fun executeAnimation() {
        // Cancelling first keeps repeated calls from leaving an older endless spin running on the
        // same frame.
        animator?.cancel()
        animator = ViewAnimator.animate(binding.tclDate, binding.tclTime, binding.txtBatteryPercentage, binding.imgWeatherCloud)
            .alpha(0.1f, 1f)
            .duration(2000)
            .thenAnimate(binding.imgAuroraFrame)
            .rotation(360f)
            .duration(3000)
            .repeatCount(ValueAnimator.INFINITE)
            .repeatMode(ValueAnimator.RESTART)
            .accelerate()
            .start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }

    override fun updateBatteryPercentage(percentage: Int) {
        // Shows the value without clamping, so 85 gives "85%" and 120 gives "120%".
        binding.txtBatteryPercentage.text = "$percentage%"
    }

    override fun togglePercentageMode() {
        // The flag is read on each call: when the preference is false, both the percentage and the
        // charging-state text go invisible.
        binding.txtBatteryPercentage.beInvisibleIf(!SharedPreferencesExt.isBatteryPercentageShow)
        binding.txtChargingState.beInvisibleIf(!SharedPreferencesExt.isBatteryPercentageShow)
    }

    override fun toggleChargingIcon() {
        // The charging icon preference hides the cloud and the spinning frame together, and the
        // spin keeps running while they are hidden.
        binding.imgWeatherCloud.beInvisibleIf(!SharedPreferencesExt.isShowChargingIcon)
        binding.imgAuroraFrame.beInvisibleIf(!SharedPreferencesExt.isShowChargingIcon)
    }

    override fun toggleDateTimeMode() {
        binding.tclTime.beInvisibleIf(!SharedPreferencesExt.isShowTime)
        binding.tclDate.beInvisibleIf(!SharedPreferencesExt.isShowTime)
    }

    companion object {
        private const val TIME_TEXT_SIZE = 0.15f
        private const val DATE_TEXT_SIZE = 0.06f
        private const val CHARGING_STATE_TEXT_SIZE = 0.06f
        private const val BATTERY_PERCENTAGE_SIZE = 0.28f
    }

}
