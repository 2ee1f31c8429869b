/*
 * Shows a battery theme as a static preview: Coil loads a background into imgBackground, and the
 * percentage and charging-state texts can be recoloured and are sized from the view's width.
 * loadThemeFromNetwork prefers the theme's thumb and falls back to image when thumb is null.
 * loadThemeFromFile loads a local File. Both decode at 256 by 256 pixels with a black placeholder.
 * After each layout pass, onLayout passes the new width to setUpTextSize. Animation and percentage
 * calls do not change the view.
 */
package com.brinedor.batteryanimation.ui.customview.batterythemestyle.thumbnailview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import coil.Coil
import coil.request.ImageRequest
import com.brinedor.batteryanimation.data.dto.animation.BatteryTheme
import com.brinedor.batteryanimation.databinding.LayoutBatteryThemeThumbnailCuteBinding
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.IBatteryDataLoader
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.IBatteryStyle
import com.brinedor.batteryanimation.utils.ScreenUtils
import java.io.File

class ThumbnailViewCute @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attr, defStyle), IBatteryStyle, IBatteryDataLoader {

    /**
     * attachToParent set to true adds the layout's views to this FrameLayout during construction,
     * so the binding is usable from the first call.
     */
    private val binding = LayoutBatteryThemeThumbnailCuteBinding.inflate(LayoutInflater.from(context), this, true)

    override fun loadThemeFromNetwork(batteryTheme: BatteryTheme) {
        val thumb = batteryTheme.thumb
        // When thumb is null, batteryTheme.image is loaded with identical options, so the two
        // requests differ only in data.
        if (thumb != null) {
            // Coil.imageLoader gives the shared loader for this context. enqueue runs the request
            // asynchronously, showing the black placeholder on imgBackground until the decoded
            // image replaces it.
            Coil.imageLoader(binding.imgBackground.context)
                .enqueue(
                    ImageRequest.Builder(binding.imgBackground.context)
                        .data(thumb)
                        .target(binding.imgBackground)
                        .size(256,256)
                        .placeholder(ColorDrawable(Color.BLACK))
                        .build()
                )
        } else {
            Coil.imageLoader(binding.imgBackground.context)
                .enqueue(
                    ImageRequest.Builder(binding.imgBackground.context)
                        .data(batteryTheme.image)
                        .target(binding.imgBackground)
                        .size(256,256)
                        .placeholder(ColorDrawable(Color.BLACK))
                        .build()
                )
        }
    }

    override fun loadThemeFromFile(backgroundFile: File) {
        // The local file gets the same fixed 256 by 256 decode size and placeholder as the network
        // path, so both sources look alike while loading.
        Coil.imageLoader(binding.imgBackground.context)
            .enqueue(
                ImageRequest.Builder(binding.imgBackground.context)
                    .data(backgroundFile)
                    .target(binding.imgBackground)
                    .size(256,256)
                    .placeholder(ColorDrawable(Color.BLACK))
                    .build()
            )
    }

    override fun executeAnimation() {
    }

    override fun updateBatteryPercentage(percentage: Int) {
    }

    /**
     * Only the two texts take the colour. The background image is left as loaded, and the colour
     * persists until the next call.
     */
    override fun setColor(color: Int) {
        binding.txtBatteryPercentage.setTextColor(color)
        binding.txtChargingState.setTextColor(color)
    }

    override fun setUpTextSize(widthMeasured: Int) {
        // Each size is ScreenUtils.calculateTextSize of a ratio constant and the given width.
        // COMPLEX_UNIT_PX applies it as raw pixels with no density scaling.
        binding.txtBatteryPercentage.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, ScreenUtils.calculateTextSize(
                BATTERY_PERCENTAGE_SIZE, widthMeasured)
        )
        binding.txtChargingState.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, ScreenUtils.calculateTextSize(
                CHARGING_STATE_TEXT_SIZE, widthMeasured)
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // width is read after super has set this pass's bounds, so the text sizes track the
        // current size of the view.
        setUpTextSize(width)
    }

    companion object {
        /**
         * These are the ratios passed to calculateTextSize for the percentage and charging-state
         * texts.
         */
        private const val BATTERY_PERCENTAGE_SIZE = 0.24f
        private const val CHARGING_STATE_TEXT_SIZE = 0.06f
    }
}
