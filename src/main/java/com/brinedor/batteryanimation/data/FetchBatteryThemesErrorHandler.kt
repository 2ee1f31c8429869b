package com.brinedor.batteryanimation.data

import com.brinedor.batteryanimation.data.dto.animation.BatteryTheme
import kotlinx.coroutines.flow.FlowCollector

class FetchBatteryThemesErrorHandler {
    /**
     * Because nothing reaches the collector, downstream code cannot tell this failure from no
     * result.
     */
    suspend operator fun invoke(
        collector: FlowCollector<List<BatteryTheme>?>,
        e: Throwable,
    ) {
        // The error is ignored and nothing is emitted.
    }
}
