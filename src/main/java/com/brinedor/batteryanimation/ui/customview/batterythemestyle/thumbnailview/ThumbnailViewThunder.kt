/*
 * Shows a still thumbnail preview for the thunder battery theme: a background image with charging
 * state and battery percentage text. The texts are sized again from the view's width on each
 * layout pass, and setColor tints both of them together. The background comes from a remote theme
 * record or a local file, decoded at 256 by 256 behind a black placeholder. Percentage and
 * animation calls do nothing, so the text content stays as the layout defines it.
 */
package com.brinedor.batteryanimation.ui.customview.batterythemestyle.thumbnailview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.ColorInt

import coil.load

import com.brinedor.batteryanimation.data.dto.animation.BatteryTheme
import com.brinedor.batteryanimation.databinding.LayoutBatteryThemeThumbnailThunderBinding
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.IBatteryDataLoader
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.IBatteryStyle
import com.brinedor.batteryanimation.utils.ScreenUtils

import java.io.File

class ThumbnailViewThunder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IBatteryStyle, IBatteryDataLoader {

    private val binding: LayoutBatteryThemeThumbnailThunderBinding =
        LayoutBatteryThemeThumbnailThunderBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        // Fractions for ScreenUtils.calculateTextSize; the percentage factor 0.30 is five times
        // the charging state factor 0.06.
        private const val CHARGING_STATE_TEXT_SIZE = 0.06f
        private const val BATTERY_PERCENTAGE_SIZE = 0.30f
    }

    /**
     * width is set once layout runs, so the texts follow the thumbnail's current size.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        setUpTextSize(width)
    }

    /**
     * Falls back to the full image only when thumb is null.
     */
    override fun loadThemeFromNetwork(batteryTheme: BatteryTheme) {
        if (batteryTheme.thumb != null) {
            binding.imgBackground.load(batteryTheme.thumb) {
                size(256, 256)
                // Black shows while the 256 by 256 decode is still in progress.
                placeholder(ColorDrawable(Color.BLACK))
            }
        } else {
            binding.imgBackground.load(batteryTheme.image) {
                size(256, 256)
                placeholder(ColorDrawable(Color.BLACK))
            }
        }
    }

    /**
     * File input gets the same target size and placeholder as network input.
     */
    override fun loadThemeFromFile(backgroundFile: File) {
        binding.imgBackground.load(backgroundFile) {
            size(256, 256)
            placeholder(ColorDrawable(Color.BLACK))
        }
    }

    /**
     * Unlike the default and minimalist thumbnails, this one applies the color to both texts; the
     * background image is not tinted.
     */
    override fun setColor(@ColorInt color: Int) {
        binding.txtChargingState.setTextColor(color)
        binding.txtBatteryPercentage.setTextColor(color)
    }

    /**
     * Sizes are in pixels, taken directly from calculateTextSize for the current width.
     */
    override fun setUpTextSize(widthMeasured: Int) {
        binding.txtChargingState.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ScreenUtils.calculateTextSize(
                percent = CHARGING_STATE_TEXT_SIZE,
                widthMeasured = widthMeasured
            )
        )
        binding.txtBatteryPercentage.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ScreenUtils.calculateTextSize(
                percent = BATTERY_PERCENTAGE_SIZE,
                widthMeasured = widthMeasured
            )
        )
    }

    /**
     * Ignored here; the percentage text keeps its layout content.
     */
    override fun updateBatteryPercentage(percentage: Int) = Unit
    override fun executeAnimation() = Unit
}
