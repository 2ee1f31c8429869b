/*
 * Shows a battery theme as a static preview: Coil loads a background into imgBackground, and the
 * date, time and percentage texts are sized from the view's width. loadThemeFromNetwork loads the
 * theme's thumb, or image when thumb is null, and loadThemeFromFile loads a local File. Both
 * decode at 256 by 256 pixels, and neither sets a placeholder. onLayout recomputes text sizes from
 * the laid-out width after each pass. Animation, percentage and colour calls do not alter the
 * view.
 */
package com.brinedor.batteryanimation.ui.customview.batterythemestyle.thumbnailview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import coil.Coil
import coil.request.ImageRequest
import com.brinedor.batteryanimation.data.dto.animation.BatteryTheme
import com.brinedor.batteryanimation.databinding.LayoutBatteryThemeThumbnailClassicBinding
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.IBatteryDataLoader
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.IBatteryStyle
import com.brinedor.batteryanimation.utils.ScreenUtils
import java.io.File

class ThumbnailViewClassic @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attr, defStyle), IBatteryStyle, IBatteryDataLoader {

    /**
     * Passing this as parent with attachToParent set to true makes the inflated views children of
     * this FrameLayout at construction, before any sizing or loading call.
     */
    private val binding = LayoutBatteryThemeThumbnailClassicBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * calculateTextSize turns each ratio constant and the given width into one size.
     * COMPLEX_UNIT_PX makes the TextViews use that number as raw pixels, not scaled by density.
     */
    override fun setUpTextSize(widthMeasured: Int) {
        binding.tclDate.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, ScreenUtils.calculateTextSize(
                DATE_TEXT_SIZE, widthMeasured)
        )
        binding.tclTime.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, ScreenUtils.calculateTextSize(
                TIME_TEXT_SIZE, widthMeasured)
        )
        binding.txtBatteryPercentage.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, ScreenUtils.calculateTextSize(
                BATTERY_PERCENTAGE_TEXT_SIZE, widthMeasured)
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Reading width after super ensures the sizes use the bounds from this pass, so a resized
        // preview gets matching text.
        setUpTextSize(width)
    }

    override fun loadThemeFromNetwork(batteryTheme: BatteryTheme) {
        val thumb = batteryTheme.thumb
        // When thumb is null, the request falls back to batteryTheme.image and keeps the same
        // target and size, so only the source differs between the branches.
        if (thumb != null) {
            // enqueue hands the request to Coil's shared loader and returns at once. The image is
            // set on imgBackground asynchronously once it decodes.
            Coil.imageLoader(binding.imgBackground.context)
                .enqueue(
                    ImageRequest.Builder(binding.imgBackground.context)
                        .data(thumb)
                        .target(binding.imgBackground)
                        .size(256,256)
                        .build()
                )
        } else {
            Coil.imageLoader(binding.imgBackground.context)
                .enqueue(
                    ImageRequest.Builder(binding.imgBackground.context)
                        .data(batteryTheme.image)
                        .target(binding.imgBackground)
                        .size(256,256)
                        .build()
                )
        }
    }

    override fun loadThemeFromFile(backgroundFile: File) {
        // This is the same request shape as the network path: a fixed 256 by 256 decode size into
        // imgBackground, with no placeholder.
        Coil.imageLoader(binding.imgBackground.context)
            .enqueue(
                ImageRequest.Builder(binding.imgBackground.context)
                    .data(backgroundFile)
                    .target(binding.imgBackground)
                    .size(256,256)
                    .build()
            )
    }

    override fun executeAnimation() {
    }

    override fun updateBatteryPercentage(percentage: Int) {
    }

    override fun setColor(color: Int) {
    }

    companion object {
        private const val DATE_TEXT_SIZE = 0.05f
        /**
         * These are the ratios passed to calculateTextSize. The time text has its own value, and
         * the date and percentage texts use smaller ones.
         */
        private const val TIME_TEXT_SIZE = 0.185f
        private const val BATTERY_PERCENTAGE_TEXT_SIZE = 0.06f
    }
}
