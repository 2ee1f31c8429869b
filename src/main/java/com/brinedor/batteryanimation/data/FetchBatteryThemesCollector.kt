/*
 * Offers a suspend invoke operator over a FlowCollector of nullable battery theme lists; invoking
 * it emits nothing.
 */
package com.brinedor.batteryanimation.data

import com.brinedor.batteryanimation.data.dto.animation.BatteryTheme
import kotlinx.coroutines.flow.FlowCollector

class FetchBatteryThemesCollector {
    suspend operator fun invoke(
        collector: FlowCollector<List<BatteryTheme>?>,
    ) {
        // Intentionally does nothing.
    }
}
