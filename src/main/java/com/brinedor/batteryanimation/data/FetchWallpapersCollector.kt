/*
 * Offers a suspend invoke operator over a FlowCollector of nullable wallpaper lists; invoking it
 * emits no value.
 */
package com.brinedor.batteryanimation.data

import com.brinedor.batteryanimation.data.dto.wallpaper.Wallpaper
import kotlinx.coroutines.flow.FlowCollector

class FetchWallpapersCollector {
    suspend operator fun invoke(
        collector: FlowCollector<List<Wallpaper>?>,
    ) {
        // Intentionally does nothing.
    }
}
