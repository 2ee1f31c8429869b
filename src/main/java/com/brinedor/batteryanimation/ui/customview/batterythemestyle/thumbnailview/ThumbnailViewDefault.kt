/*
 * Shows a still thumbnail preview for the default battery theme: a background image with date and
 * time text from the inflated layout. Each layout pass sizes both texts again from the view's
 * current width, so they stay in proportion to whatever width the parent gives. The background
 * comes from a remote theme record or a local file, decoded at 256 by 256 with a black
 * placeholder. Animation, percentage and color calls are accepted but do nothing, so the thumbnail
 * stays as the layout draws it.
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
import com.brinedor.batteryanimation.databinding.LayoutBatteryThemeThumbnailDefaultBinding
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.IBatteryDataLoader
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.IBatteryStyle
import com.brinedor.batteryanimation.utils.ScreenUtils

import java.io.File

class ThumbnailViewDefault @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IBatteryStyle, IBatteryDataLoader {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this FrameLayout
     * while it is being constructed.
     */
    private val binding: LayoutBatteryThemeThumbnailDefaultBinding =
        LayoutBatteryThemeThumbnailDefaultBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        // Fractions passed to ScreenUtils.calculateTextSize; the time factor 0.19 is about 2.4
        // times the date factor 0.08.
        private const val DATE_TEXT_SIZE = 0.08f
        private const val TIME_TEXT_SIZE = 0.19f
    }

    /**
     * Runs after measurement, so width holds the laid-out size, and a resize leads to a fresh text
     * size on the next pass.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        setUpTextSize(width)
    }

    /**
     * Sizes are set in raw pixels, so the value from calculateTextSize is used as is, without
     * density or font scaling.
     */
    override fun setUpTextSize(widthMeasured: Int) {
        binding.tclDate.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ScreenUtils.calculateTextSize(percent = DATE_TEXT_SIZE, widthMeasured = widthMeasured)
        )
        binding.tclTime.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ScreenUtils.calculateTextSize(percent = TIME_TEXT_SIZE, widthMeasured = widthMeasured)
        )
    }

    /**
     * Uses thumb when it is present and falls back to the full image only when thumb is null.
     */
    override fun loadThemeFromNetwork(batteryTheme: BatteryTheme) {
        if (batteryTheme.thumb != null) {
            binding.imgBackground.load(batteryTheme.thumb) {
                // Coil decodes to this 256 by 256 target rather than the source size, and the
                // black drawable shows until the request completes.
                size(256, 256)
                placeholder(ColorDrawable(Color.BLACK))
            }
        } else {
            binding.imgBackground.load(batteryTheme.image) {
                size(256, 256)
                placeholder(ColorDrawable(Color.BLACK))
            }
        }
    }

    override fun loadThemeFromFile(backgroundFile: File) {
        binding.imgBackground.load(backgroundFile) {
            size(256, 256)
            placeholder(ColorDrawable(Color.BLACK))
        }
    }

    /**
     * These interface calls are ignored by this thumbnail.
     */
    override fun executeAnimation() = Unit
    override fun updateBatteryPercentage(percentage: Int) = Unit
    override fun setColor(@ColorInt color: Int) = Unit
}
