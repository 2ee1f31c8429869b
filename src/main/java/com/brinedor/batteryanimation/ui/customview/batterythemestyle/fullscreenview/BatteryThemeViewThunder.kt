/*
 * Shows a thunder-styled full-screen battery theme: time, date, a charging-state label, a
 * percentage text, a progress bar, a cloud and a thunder frame image, all inflated from a view
 * binding. The host calls the IBatteryStyle and IBatteryShowConfig methods to color these views,
 * fill them in, and show or hide them. Text sizes follow the width on each layout pass.
 * executeAnimation starts a chain whose second step repeats forever. That chain is kept in a field
 * and cancelled both before a restart and when the view is detached.
 */
package com.brinedor.batteryanimation.ui.customview.batterythemestyle.fullscreenview

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.github.florent37.viewanimator.ViewAnimator
import com.brinedor.batteryanimation.databinding.LayoutBatteryThemeStyleThunderBinding
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.IBatteryShowConfig
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.IBatteryStyle
import com.brinedor.batteryanimation.utils.ScreenUtils
import com.brinedor.batteryanimation.utils.SharedPreferencesExt
import com.brinedor.batteryanimation.utils.beInvisibleIf

class BatteryThemeViewThunder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IBatteryStyle, IBatteryShowConfig {
    private val binding: LayoutBatteryThemeStyleThunderBinding

    /** The endless repeat below, cancelled on a new start and when the view leaves the window. */
    private var animator: ViewAnimator? = null

    init {
        binding = LayoutBatteryThemeStyleThunderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // set up text size when layout done to adapt any screen
        setUpTextSize(width)
    }

    /**
     * Recolors the four text views and the progress highlight; the cloud and thunder images keep
     * their own colors.
     */
    override fun setColor(color: Int) {
        binding.tclTime.setTextColor(color)
        binding.tclDate.setTextColor(color)
        binding.txtChargingState.setTextColor(color)
        binding.txtBatteryPercentage.setTextColor(color)
        binding.progressBatteryPercentage.highlightView.color = color
    }

    /**
     * Each ratio from the companion goes with widthMeasured to ScreenUtils.calculateTextSize and
     * is applied in pixels. Here the percentage gets the largest ratio, 0.3, twice the time's
     * 0.15.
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
     * Can be called again, because the earlier chain is cancelled first; otherwise its infinite
     * flash would keep running beside the new one.
     */
    override fun executeAnimation() {
        // Time, date and cloud fade in over 3000 ms. Then the thunder frame flashes in 3000 ms
        // cycles. An INFINITE repeat count means the flash never stops on its own.
        animator?.cancel()
        animator = ViewAnimator.animate(binding.tclTime, binding.tclDate, binding.imgWeatherCloud)
            .alpha(0.1f, 1.0f)
            .duration(3000)
            .thenAnimate(binding.imgThunderFrame)
            .flash()
            .duration(3000)
            .repeatCount(ValueAnimator.INFINITE)
            .accelerate()
            .start()
    }

    /**
     * Once detached, the view no longer shows, yet the INFINITE flash would keep running;
     * cancelling here stops it. Removing this view from its wrapper also leads here.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }

    override fun updateBatteryPercentage(percentage: Int) {
        // For 42 the label shows "42%" and the bar gets 42.0; the charging-state text is not
        // changed here.
        binding.txtBatteryPercentage.text = percentage.toString() + "%"
        binding.progressBatteryPercentage.progress = percentage.toFloat()
    }

    /**
     * The charging-state label is hidden together with the percentage text and bar, all from
     * isBatteryPercentageShow read at call time.
     */
    override fun togglePercentageMode() {
        binding.txtBatteryPercentage.beInvisibleIf(!SharedPreferencesExt.isBatteryPercentageShow)
        binding.txtChargingState.beInvisibleIf(!SharedPreferencesExt.isBatteryPercentageShow)
        binding.progressBatteryPercentage.beInvisibleIf(!SharedPreferencesExt.isBatteryPercentageShow)
    }

    /**
     * Only visibility changes here; the flash animator is not cancelled.
     */
    override fun toggleChargingIcon() {
        binding.imgThunderFrame.beInvisibleIf(!SharedPreferencesExt.isShowChargingIcon)
        binding.imgWeatherCloud.beInvisibleIf(!SharedPreferencesExt.isShowChargingIcon)
    }

    override fun toggleDateTimeMode() {
        binding.tclTime.beInvisibleIf(!SharedPreferencesExt.isShowTime)
        binding.tclDate.beInvisibleIf(!SharedPreferencesExt.isShowTime)
    }

    companion object {
        private const val TIME_TEXT_SIZE = 0.15f
        private const val DATE_TEXT_SIZE = 0.06f
        private const val CHARGING_STATE_TEXT_SIZE = 0.06f
        private const val BATTERY_PERCENTAGE_SIZE = 0.3f
    }
}
