package com.brinedor.batteryanimation.data

import com.brinedor.batteryanimation.data.dto.animation.BatteryCategory
import kotlinx.coroutines.flow.FlowCollector

class FetchBatteryCategoriesErrorHandler {
    /**
     * Because nothing reaches the collector, downstream code cannot tell this failure apart from
     * an empty result.
     */
    suspend operator fun invoke(
        collector: FlowCollector<List<BatteryCategory>?>,
        e: Throwable,
    ) {
        // The error is ignored and nothing is emitted.
    }
}
