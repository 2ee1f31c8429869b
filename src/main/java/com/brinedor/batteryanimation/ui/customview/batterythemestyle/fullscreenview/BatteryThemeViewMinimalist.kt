/*
 * Shows a minimalist full-screen battery theme: a date, a time, a cloud image, a charging text and
 * a progress bar, all inflated from a view binding into this FrameLayout. The host drives it
 * through the IBatteryStyle and IBatteryShowConfig calls. These color the views, fill in the
 * percentage, run a one-shot entrance animation and show or hide groups of views from
 * SharedPreferencesExt flags. Text sizes are recomputed from the current width on every layout
 * pass.
 */
package com.brinedor.batteryanimation.ui.customview.batterythemestyle.fullscreenview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.github.florent37.viewanimator.ViewAnimator
import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.databinding.LayoutBatteryThemeStyleMinimalistBinding
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.IBatteryShowConfig
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.IBatteryStyle
import com.brinedor.batteryanimation.utils.ScreenUtils
import com.brinedor.batteryanimation.utils.SharedPreferencesExt
import com.brinedor.batteryanimation.utils.beInvisibleIf

class BatteryThemeViewMinimalist @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IBatteryStyle, IBatteryShowConfig {
    /**
     * Holds the inflated children, which are attached to this view during construction, so every
     * method below can use them straight away.
     */
    private val binding: LayoutBatteryThemeStyleMinimalistBinding

    init {
        binding = LayoutBatteryThemeStyleMinimalistBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The progress bar is tinted through its highlightView; the cloud image is not recolored.
     */
    override fun setColor(color: Int) {
        binding.tclDate.setTextColor(color)
        binding.tclTime.setTextColor(color)
        binding.txtBatteryPercentage.setTextColor(color)
        binding.progressBatteryPercentage.highlightView.color = color
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // set up text size when layout done to adapt any screen
        setUpTextSize(width)
    }

    /**
     * Each text view gets its own ratio from the companion, which is passed with widthMeasured to
     * ScreenUtils.calculateTextSize. The result is applied in raw pixels.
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
        binding.txtBatteryPercentage.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ScreenUtils.calculateTextSize(BATTERY_PERCENTAGE_TEXT_SIZE, widthMeasured)
        )
    }

    /**
     * Fades the four views from half to full opacity while standing them up over 3000 ms. No
     * repeat count is set and no reference is kept, so there is nothing to cancel later.
     */
    override fun executeAnimation() {
        ViewAnimator.animate(binding.imgWeatherCloud, binding.tclDate, binding.tclTime, binding.txtBatteryPercentage)
            .alpha(0.5f, 1.0f)
            .standUp()
            .duration(3000)
            .start()
    }

    override fun updateBatteryPercentage(percentage: Int) {
        // For 42 the text reads the charging string followed by ": 42%", and the bar gets 42.0;
        // the value is not clamped here.
        binding.txtBatteryPercentage.text = context.getString(R.string.charging) + ": " + percentage + "%"
        binding.progressBatteryPercentage.progress = percentage.toFloat()
    }

    /**
     * The flag is read at call time, so this must be called again after the preference changes.
     */
    override fun togglePercentageMode() {
        binding.txtBatteryPercentage.beInvisibleIf(!SharedPreferencesExt.isBatteryPercentageShow)
        binding.progressBatteryPercentage.beInvisibleIf(!SharedPreferencesExt.isBatteryPercentageShow)
    }

    override fun toggleChargingIcon() {
        binding.imgWeatherCloud.beInvisibleIf(!SharedPreferencesExt.isShowChargingIcon)
    }

    /**
     * Date and time share the single isShowTime flag.
     */
    override fun toggleDateTimeMode() {
        binding.tclTime.beInvisibleIf(!SharedPreferencesExt.isShowTime)
        binding.tclDate.beInvisibleIf(!SharedPreferencesExt.isShowTime)
    }

    companion object {
        private const val DATE_TEXT_SIZE = 0.06f
        private const val TIME_TEXT_SIZE = 0.3f
        private const val BATTERY_PERCENTAGE_TEXT_SIZE = 0.08f
    }
}
