/*
 * Keeps one battery theme view as its child and forwards every IBatteryStyle and
 * IBatteryShowConfig call to it. setStyle swaps the child. Each forwarded call looks the child up
 * again, so it reaches whatever child is present, or does nothing if none implements the
 * interface.
 */
package com.brinedor.batteryanimation.ui.customview.batterythemestyle.fullscreenview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.children
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.IBatteryShowConfig
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.IBatteryStyle

class BatteryThemeWrapperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IBatteryStyle,
    IBatteryShowConfig {
    private var style = STYLE_DEFAULT

    init {
        // Builds the default theme during construction, so the forwarding methods have a child
        // from the start.
        setStyle(style)
    }

    /**
     * Unknown values fall to the default theme, as STYLE_DEFAULT does: setStyle(5) builds the
     * thunder view, while setStyle(0) or setStyle(9) builds the default one. Color, percentage,
     * show config and animation are not reapplied to the new child here.
     */
    fun setStyle(style: Int) {
        // Removing an attached old child detaches it, which for the thunder theme cancels its
        // endless animation.
        removeAllViews()
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        val layout: FrameLayout
        when (style) {
            STYLE_CLASSIC -> layout = BatteryThemeViewClassic(context)
            STYLE_MINIMALIST -> layout = BatteryThemeViewMinimalist(context)
            STYLE_CLAIRVOYANCE -> layout = BatteryThemeViewClairvoyance(context)
            STYLE_THUNDER -> layout = BatteryThemeViewThunder(context)
            STYLE_AURORA -> layout = BatteryThemeViewAurora(context)
            STYLE_BOUNCE -> layout = BatteryThemeViewBounce(context)
            STYLE_CUTE -> {
                layout = BatteryThemeViewCute(context)
            }
            else -> {
                layout = BatteryThemeViewDefault(context)
            }
        }
        addView(layout, params)
    }

    override fun setColor(color: Int) {
        getCurrentBatteryView()?.setColor(color)
    }

    /**
     * Left empty because the shown themes size their own text in their own onLayout.
     */
    override fun setUpTextSize(widthMeasured: Int) {}
    override fun executeAnimation() {
        getCurrentBatteryView()?.executeAnimation()
    }

    override fun updateBatteryPercentage(percentage: Int) {
        getCurrentBatteryView()?.updateBatteryPercentage(percentage)
    }

    /**
     * Returns the first child implementing IBatteryStyle; null turns each forwarding call into a
     * no-op.
     */
    private fun getCurrentBatteryView(): IBatteryStyle? {
        return this.children.firstOrNull {
            it is IBatteryStyle
        } as? IBatteryStyle
    }

    private fun getCurrentBatteryViewShowConfig(): IBatteryShowConfig? {
        return this.children.firstOrNull {
            it is IBatteryShowConfig
        } as? IBatteryShowConfig
    }

    override fun togglePercentageMode() {
        getCurrentBatteryViewShowConfig()?.togglePercentageMode()
    }

    override fun toggleChargingIcon() {
        getCurrentBatteryViewShowConfig()?.toggleChargingIcon()
    }

    override fun toggleDateTimeMode() {
        getCurrentBatteryViewShowConfig()?.toggleDateTimeMode()
    }

    /**
     * Reapplies all three visibility flags from the current preferences to the present child,
     * which a freshly built child from setStyle has not yet received.
     */
    fun setUpShowConfig() {
        toggleChargingIcon()
        toggleDateTimeMode()
        togglePercentageMode()
    }

    companion object {
        const val STYLE_DEFAULT = 1
        const val STYLE_CLASSIC = 2
        const val STYLE_MINIMALIST = 3
        const val STYLE_CLAIRVOYANCE = 4
        const val STYLE_THUNDER = 5
        const val STYLE_AURORA = 6
        const val STYLE_BOUNCE = 7
        const val STYLE_CUTE = 8
    }
}
