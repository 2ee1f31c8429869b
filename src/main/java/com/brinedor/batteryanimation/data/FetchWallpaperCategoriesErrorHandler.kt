package com.brinedor.batteryanimation.data

import com.brinedor.batteryanimation.data.dto.wallpaper.WallpaperCategory
import kotlinx.coroutines.flow.FlowCollector

class FetchWallpaperCategoriesErrorHandler {
    /**
     * Because nothing reaches the collector, downstream code cannot tell this failure apart from
     * an empty result.
     */
    suspend operator fun invoke(
        collector: FlowCollector<List<WallpaperCategory>?>,
        e: Throwable,
    ) {
        // The error is ignored and nothing is emitted.
    }
}
