package com.brinedor.batteryanimation.utils

import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable

object ShimmerProvider {
    /**
     * Built once. Auto-start runs the sweep without an explicit start call, with each pass taking
     * 1800 ms.
     */
    private val shimmer: Shimmer = Shimmer.AlphaHighlightBuilder()
        .setDuration(1800)
        .setBaseAlpha(0.7f)
        .setHighlightAlpha(0.6f)
        .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
        .setAutoStart(true)
        .build()

    /**
     * Every caller gets a drawable of its own, since a drawable has one set of bounds and one
     * callback.
     */
    val shimmerDrawable: ShimmerDrawable
        get() = ShimmerDrawable().apply {
            setShimmer(shimmer)
        }
}
