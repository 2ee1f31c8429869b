/*
 * Offers a suspend invoke operator over a FlowCollector of nullable wallpaper category lists;
 * invoking it emits no value.
 */
package com.brinedor.batteryanimation.data

import com.brinedor.batteryanimation.data.dto.wallpaper.WallpaperCategory
import kotlinx.coroutines.flow.FlowCollector

class FetchWallpaperCategoriesCollector {
    suspend operator fun invoke(
        collector: FlowCollector<List<WallpaperCategory>?>,
    ) {
        // Intentionally does nothing.
    }
}
