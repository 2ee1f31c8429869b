/*
 * Full-screen bounce battery theme built like the aurora view: it inflates its layout into itself,
 * resizes its four texts from the width on each layout, and reads stored preference flags to show
 * or hide parts. Here the percentage appears both as text and on a progress view, and setColor
 * also recolours that view's highlight. executeAnimation fades the texts in, then pulses the frame
 * image without end.
 */
package com.brinedor.batteryanimation.ui.customview.batterythemestyle.fullscreenview

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.github.florent37.viewanimator.ViewAnimator
import com.brinedor.batteryanimation.databinding.LayoutBatteryThemeStyleBounceBinding
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.IBatteryShowConfig
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.IBatteryStyle
import com.brinedor.batteryanimation.utils.ScreenUtils
import com.brinedor.batteryanimation.utils.SharedPreferencesExt
import com.brinedor.batteryanimation.utils.beInvisibleIf

class BatteryThemeViewBounce @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IBatteryStyle, IBatteryShowConfig {
    private lateinit var binding: LayoutBatteryThemeStyleBounceBinding

    /** The endless repeat below, cancelled on a new start and when the view leaves the window. */
    private var animator: ViewAnimator? = null

    init {
        binding = LayoutBatteryThemeStyleBounceBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs after super so that width already reflects the new bounds, and the text sizes track
        // every layout pass.
        setUpTextSize(width)
    }

    override fun setColor(color: Int) {
        binding.apply {
            txtChargingState.setTextColor(color)
            txtBatteryPercentage.setTextColor(color)
            tclDate.setTextColor(color)
            tclTime.setTextColor(color)
            // The progress view's highlight takes the same colour as the texts, so one call themes
            // the whole readout.
            progressBatteryPercentage.highlightView.color = color
        }
    }

    /**
     * Uses a per-text ratio, passed with the measured width to ScreenUtils and applied in pixels.
     * The date and the charging state share one ratio, as do the time and the percentage.
     */
    override fun setUpTextSize(widthMeasured: Int) {
        binding.tclDate.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ScreenUtils.calculateTextSize(
                DATE_TEXT_SIZE,
                widthMeasured
            )
        )
        binding.tclTime.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ScreenUtils.calculateTextSize(
                TIME_TEXT_SIZE,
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
                BATTERY_PERCENTAGE_TEXT_SIZE,
                widthMeasured
            )
        )
    }

    /**
     * Fades the four texts from 0.2 to full alpha over 3 s. It then scales the frame from 1.1 to
     * 1.2 over 3.5 s and back over 3.5 s, a 7 s pulse that repeats until cancelled. Cancelling
     * first stops an older pulse from running alongside the new one.
     */
    override fun executeAnimation() {
        animator?.cancel()
        animator = ViewAnimator.animate(binding.tclDate, binding.tclTime, binding.txtBatteryPercentage, binding.txtChargingState)
            .alpha(0.2f, 1f)
            .duration(3000)
            .thenAnimate(binding.imgBoundFrame)
            .scale(1.1f, 1.2f)
            .duration(3500)
            .repeatCount(ValueAnimator.INFINITE)
            .repeatMode(ValueAnimator.REVERSE)
            .accelerate()
            .start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }

    override fun updateBatteryPercentage(percentage: Int) {
        binding.txtBatteryPercentage.text = "$percentage%"
        // The text and the bar get the same value, e.g. 42 shows "42%" and sets progress to 42.0;
        // no clamping is applied here.
        binding.progressBatteryPercentage.progress = percentage.toFloat()
    }

    override fun togglePercentageMode() {
        binding.txtBatteryPercentage.beInvisibleIf(!SharedPreferencesExt.isBatteryPercentageShow)
        binding.txtChargingState.beInvisibleIf(!SharedPreferencesExt.isBatteryPercentageShow)
        // One preference hides the text, the state label and the progress view together, and it is
        // read fresh on each call.
        binding.progressBatteryPercentage.beInvisibleIf(!SharedPreferencesExt.isBatteryPercentageShow)
    }

    override fun toggleChargingIcon() {
        // Only the frame image is tied to the charging icon flag, and hiding it does not stop its
        // pulse.
        binding.imgBoundFrame.beInvisibleIf(!SharedPreferencesExt.isShowChargingIcon)
    }

    override fun toggleDateTimeMode() {
        binding.tclTime.beInvisibleIf(!SharedPreferencesExt.isShowTime)
        binding.tclDate.beInvisibleIf(!SharedPreferencesExt.isShowTime)
    }

    companion object {
        private const val DATE_TEXT_SIZE = 0.05f
        private const val TIME_TEXT_SIZE = 0.18f
        private const val CHARGING_STATE_TEXT_SIZE = 0.05f
        private const val BATTERY_PERCENTAGE_TEXT_SIZE = 0.18f
    }

}
