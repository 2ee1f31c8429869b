/*
 * Shows a battery theme as a small static preview: Glide loads a background image into
 * imgBackground, and the date, charging-state and percentage texts are sized from the view's
 * width. A caller passes either a BatteryTheme, where thumb is preferred over image, or a local
 * File. Both paths decode at 256 by 256 pixels and show a black placeholder until the image
 * arrives. Every layout pass calls setUpTextSize with the new width. Animation, percentage and
 * colour calls leave the view unchanged.
 */
package com.brinedor.batteryanimation.ui.customview.batterythemestyle.thumbnailview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.graphics.drawable.toDrawable
import com.bumptech.glide.Glide
import com.brinedor.batteryanimation.data.dto.animation.BatteryTheme
import com.brinedor.batteryanimation.databinding.LayoutBatteryThemeThumbnailAuroraBinding
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.IBatteryDataLoader
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.IBatteryStyle
import com.brinedor.batteryanimation.utils.ScreenUtils
import java.io.File

class ThumbnailViewAurora @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attr, defStyle), IBatteryStyle, IBatteryDataLoader {

    /**
     * Inflating with attachToParent set to true adds the layout's views as children of this
     * FrameLayout during construction, so every binding view exists before any load or sizing
     * call.
     */
    private val binding = LayoutBatteryThemeThumbnailAuroraBinding.inflate(LayoutInflater.from(context), this, true)

    override fun loadThemeFromNetwork(batteryTheme: BatteryTheme) {
        val thumb = batteryTheme.thumb
        // When thumb is null, batteryTheme.image is loaded instead with the same request options,
        // so the two branches differ only in their source.
        if (thumb != null) {
            // override(256, 256) makes Glide decode at that pixel size rather than the
            // ImageView's, which keeps the preview bitmap small whatever size the view is laid out
            // at.
            Glide.with(binding.root)
                .load(thumb)
                .placeholder(Color.BLACK.toDrawable())
                .thumbnail()
                .override(256, 256)
                .into(binding.imgBackground)
        } else {
            Glide.with(binding.root)
                .load(batteryTheme.image)
                .placeholder(Color.BLACK.toDrawable())
                .thumbnail()
                .override(256, 256)
                .into(binding.imgBackground)
        }
    }

    override fun loadThemeFromFile(backgroundFile: File) {
        Glide.with(binding.root)
            .load(backgroundFile)
            .placeholder(Color.BLACK.toDrawable())
            .thumbnail()
            .override(256, 256)
            .into(binding.imgBackground)
    }

    override fun executeAnimation() {
    }

    override fun updateBatteryPercentage(percentage: Int) {
    }

    override fun setColor(color: Int) {
    }

    /**
     * ScreenUtils.calculateTextSize turns each ratio constant and the given width into one size.
     * COMPLEX_UNIT_PX makes the TextView apply that value as raw pixels, with no density scaling.
     */
    override fun setUpTextSize(widthMeasured: Int) {
        binding.tclDate.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, ScreenUtils.calculateTextSize(
                DATE_TEXT_SIZE, widthMeasured)
        )

        binding.txtChargingState.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, ScreenUtils.calculateTextSize(
                CHARGING_STATE_TEXT_SIZE, widthMeasured)
        )

        binding.txtBatteryPercentage.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, ScreenUtils.calculateTextSize(
                BATTERY_PERCENTAGE_SIZE, widthMeasured)
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // This runs after super, so width already holds the bounds from this pass and the texts
        // are re-sized after each layout, including when the view is resized.
        setUpTextSize(width)
    }

    companion object {
        /**
         * These are the ratios passed to calculateTextSize. Date and charging state share one
         * value.
         */
        private const val DATE_TEXT_SIZE = 0.06f
        private const val CHARGING_STATE_TEXT_SIZE = 0.06f
        private const val BATTERY_PERCENTAGE_SIZE = 0.28f
    }
}
