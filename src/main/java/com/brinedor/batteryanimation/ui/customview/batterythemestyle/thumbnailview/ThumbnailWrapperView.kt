/*
 * Holds one thumbnail preview chosen by a style id and forwards each IBatteryStyle and
 * IBatteryDataLoader call to it. setStyle clears the old child and adds a new one that fills the
 * wrapper. Calls are routed through a lookup over the children, so the wrapper keeps no reference
 * of its own. A call made with no matching child does nothing. The init block installs the default
 * style, so a new wrapper already has a child to forward to.
 */
package com.brinedor.batteryanimation.ui.customview.batterythemestyle.thumbnailview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.core.view.children

import com.brinedor.batteryanimation.data.dto.animation.BatteryTheme
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.IBatteryDataLoader
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.IBatteryStyle
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.fullscreenview.BatteryThemeWrapperView

import java.io.File

class ThumbnailWrapperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IBatteryStyle, IBatteryDataLoader {

    /**
     * Removing every child discards the theme image, color and text sizes the previous preview
     * held, so theme data has to be applied again after each setStyle.
     */
    fun setStyle(style: Int) {
        removeAllViews()
        // The child fills the wrapper, so its own onLayout sizes its text from the wrapper's
        // width.
        val containerParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Unknown style ids fall back to the default thumbnail.
        val batteryView = when(style) {
            BatteryThemeWrapperView.STYLE_AURORA -> ThumbnailViewAurora(context)
            BatteryThemeWrapperView.STYLE_BOUNCE -> ThumbnailViewBounce(context)
            BatteryThemeWrapperView.STYLE_CLASSIC -> ThumbnailViewClassic(context)
            BatteryThemeWrapperView.STYLE_CUTE -> ThumbnailViewCute(context)
            BatteryThemeWrapperView.STYLE_DEFAULT -> ThumbnailViewDefault(context)
            BatteryThemeWrapperView.STYLE_MINIMALIST -> ThumbnailViewMinimalist(context)
            BatteryThemeWrapperView.STYLE_THUNDER -> ThumbnailViewThunder(context)
            else -> ThumbnailViewDefault(context)
        }
        // After this call the wrapper has exactly one child, the new preview.
        addView(batteryView, containerParams)
    }

    /**
     * The safe call drops the color when no child implements IBatteryStyle.
     */
    override fun setColor(@ColorInt color: Int) {
        getCurrentBatteryView()?.setColor(color)
    }

    override fun setUpTextSize(widthMeasured: Int) {
        getCurrentBatteryView()?.setUpTextSize(widthMeasured)
    }

    /**
     * Uses a separate IBatteryDataLoader lookup, so a child that implements only one of the two
     * interfaces still gets the calls it supports.
     */
    override fun loadThemeFromNetwork(batteryTheme: BatteryTheme) {
        getCurrentBatteryViewAsDataLoaderComponent()?.loadThemeFromNetwork(batteryTheme)
    }

    override fun loadThemeFromFile(backgroundFile: File) {
        getCurrentBatteryViewAsDataLoaderComponent()?.loadThemeFromFile(backgroundFile)
    }

    override fun executeAnimation() {
        getCurrentBatteryView()?.executeAnimation()
    }

    override fun updateBatteryPercentage(percentage: Int) {
        getCurrentBatteryView()?.updateBatteryPercentage(percentage)
    }

    /**
     * Runs during construction, so forwarding works before any caller picks a style.
     */
    init {
        setStyle(BatteryThemeWrapperView.STYLE_DEFAULT)
    }

    /**
     * find returns the first match in child order; after setStyle that is the only child.
     */
    private fun getCurrentBatteryView() = children.find { it is IBatteryStyle }?.let { it as IBatteryStyle }
    private fun getCurrentBatteryViewAsDataLoaderComponent() = children.find { it is IBatteryDataLoader }?.let { it as IBatteryDataLoader }
}
