/*
 * Offers a suspend invoke operator over a FlowCollector of nullable battery category lists;
 * invoking it emits no value.
 */
package com.brinedor.batteryanimation.data

import com.brinedor.batteryanimation.data.dto.animation.BatteryCategory
import kotlinx.coroutines.flow.FlowCollector

class FetchBatteryCategoriesCollector {
    suspend operator fun invoke(
        collector: FlowCollector<List<BatteryCategory>?>,
    ) {
        // Intentionally does nothing.
    }
}
