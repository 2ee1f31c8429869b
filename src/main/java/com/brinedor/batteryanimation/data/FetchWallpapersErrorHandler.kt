package com.brinedor.batteryanimation.data

import com.brinedor.batteryanimation.data.dto.wallpaper.Wallpaper
import kotlinx.coroutines.flow.FlowCollector

class FetchWallpapersErrorHandler {
    /**
     * Because nothing reaches the collector, downstream code cannot tell this failure from no
     * result.
     */
    suspend operator fun invoke(
        collector: FlowCollector<List<Wallpaper>?>,
        e: Throwable,
    ) {
        // The error is ignored and nothing is emitted.
    }
}
