/*
 * Shows a still thumbnail preview for the minimalist battery theme: a background image with date,
 * time and battery percentage text. On every layout pass the three texts are sized again from the
 * view's width, each by its own fraction. The background is loaded from a remote theme record or a
 * local file at 256 by 256, and no placeholder is set, so the image view shows whatever it held
 * before until the load completes. The percentage, animation and color calls do nothing, so the
 * texts keep the content and colors the layout gives them.
 */
package com.brinedor.batteryanimation.ui.customview.batterythemestyle.thumbnailview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.ColorInt

import coil.load

import com.brinedor.batteryanimation.data.dto.animation.BatteryTheme
import com.brinedor.batteryanimation.databinding.LayoutBatteryThemeThumbnailMinimalistBinding
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.IBatteryDataLoader
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.IBatteryStyle
import com.brinedor.batteryanimation.utils.ScreenUtils

import java.io.File

class ThumbnailViewMinimalist @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IBatteryStyle, IBatteryDataLoader {

    private val binding: LayoutBatteryThemeThumbnailMinimalistBinding =
        LayoutBatteryThemeThumbnailMinimalistBinding.inflate(
            /* inflater = */ LayoutInflater.from(context),
            /* parent = */ this,
            /* attachToParent = */ true
        )

    companion object {
        // Factors for ScreenUtils.calculateTextSize: time at 0.30 is five times the date factor
        // 0.06, with the percentage at 0.08 in between.
        private const val DATE_TEXT_SIZE = 0.06f
        private const val TIME_TEXT_SIZE = 0.30f
        private const val BATTERY_PERCENTAGE_TEXT_SIZE = 0.08f
    }

    /**
     * Width is final here after measurement, so each layout pass brings the text sizes in line
     * with the current size.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        setUpTextSize(width)
    }

    /**
     * All three sizes are applied in pixels, using the value calculateTextSize returns with no
     * further scaling.
     */
    override fun setUpTextSize(widthMeasured: Int) {
        binding.tclDate.setTextSize(
            /* unit = */ TypedValue.COMPLEX_UNIT_PX,
            /* size = */ ScreenUtils.calculateTextSize(
                percent = DATE_TEXT_SIZE,
                widthMeasured = widthMeasured
            )
        )
        binding.tclTime.setTextSize(
            /* unit = */ TypedValue.COMPLEX_UNIT_PX,
            /* size = */ ScreenUtils.calculateTextSize(
                percent = TIME_TEXT_SIZE,
                widthMeasured = widthMeasured
            )
        )
        // Only the size of the percentage text is set here; its content comes from the layout,
        // because updateBatteryPercentage below does nothing.
        binding.txtBatteryPercentage.setTextSize(
            /* unit = */ TypedValue.COMPLEX_UNIT_PX,
            /* size = */ ScreenUtils.calculateTextSize(
                percent = BATTERY_PERCENTAGE_TEXT_SIZE,
                widthMeasured = widthMeasured
            )
        )
    }

    /**
     * Prefers thumb and loads the full image only when thumb is null.
     */
    override fun loadThemeFromNetwork(batteryTheme: BatteryTheme) {
        if (batteryTheme.thumb != null) {
            binding.imgBackground.load(batteryTheme.thumb) {
                // Only a 256 by 256 target is set, so unlike the default and thunder thumbnails
                // there is no black placeholder during loading.
                size(256, 256)
            }
        } else {
            binding.imgBackground.load(batteryTheme.image) {
                size(256, 256)
            }
        }
    }

    /**
     * Local files get the same 256 by 256 target as network images.
     */
    override fun loadThemeFromFile(backgroundFile: File) {
        binding.imgBackground.load(backgroundFile) {
            size(256, 256)
        }
    }

    /**
     * No-ops: the minimalist thumbnail ignores these updates.
     */
    override fun updateBatteryPercentage(percentage: Int) = Unit
    override fun executeAnimation() = Unit
    override fun setColor(@ColorInt color: Int) = Unit
}
