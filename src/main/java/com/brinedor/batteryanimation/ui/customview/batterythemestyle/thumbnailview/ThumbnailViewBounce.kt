/*
 * Shows a battery theme as a static preview: Coil loads a background into imgBackground, and the
 * charging-state and percentage texts are sized from the view's width. loadThemeFromNetwork uses
 * the theme's thumb, or image when thumb is null, and loadThemeFromFile loads a local File. Both
 * build the same request, decoded at 256 by 256 pixels with a black placeholder. onLayout calls
 * setUpTextSize with the laid-out width after each pass. Animation, percentage and colour calls do
 * not alter the view.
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
import com.brinedor.batteryanimation.databinding.LayoutBatteryThemeThumbnailBounceBinding
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.IBatteryDataLoader
import com.brinedor.batteryanimation.ui.customview.batterythemestyle.IBatteryStyle
import com.brinedor.batteryanimation.utils.ScreenUtils
import java.io.File

class ThumbnailViewBounce @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attr, defStyle), IBatteryStyle, IBatteryDataLoader {

    /**
     * With attachToParent set to true, the layout's views become children of this FrameLayout at
     * construction, so imgBackground and both texts exist before any call below.
     */
    private val binding =
        LayoutBatteryThemeThumbnailBounceBinding.inflate(LayoutInflater.from(context), this, true)

    override fun loadThemeFromNetwork(batteryTheme: BatteryTheme) {
        val thumb = batteryTheme.thumb
        // When thumb is null, the request uses batteryTheme.image and keeps every other option, so
        // only the source changes.
        if (thumb != null) {
            // Coil.imageLoader returns the shared loader for the context. enqueue starts the
            // request asynchronously and returns at once, and the target receives the placeholder
            // first and then the decoded image.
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
        // size(256, 256) fixes the decode size in pixels rather than using the ImageView's
        // measured size, matching the network path.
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

    override fun setColor(color: Int) {
    }

    /**
     * Each size comes from ScreenUtils.calculateTextSize using a ratio constant and the given
     * width. COMPLEX_UNIT_PX applies the result as raw pixels without density scaling.
     */
    override fun setUpTextSize(widthMeasured: Int) {
        binding.txtChargingState.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, ScreenUtils.calculateTextSize(
                CHARGING_STATE_TEXT_SIZE, widthMeasured)
        )
        binding.txtBatteryPercentage.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, ScreenUtils.calculateTextSize(
                BATTERY_PERCENTAGE_TEXT_SIZE, widthMeasured)
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // width is read after super has applied this pass's bounds, so the text follows the latest
        // size of the view.
        setUpTextSize(width)
    }

    companion object{
        /**
         * These are the ratios given to calculateTextSize for the percentage and charging-state
         * texts.
         */
        private const val BATTERY_PERCENTAGE_TEXT_SIZE = 0.18f
        private const val CHARGING_STATE_TEXT_SIZE = 0.05f
    }
}
