/*
 * Emits the locally stored wallpapers as domain objects to the collector, optionally narrowed to
 * one category.
 */
package com.brinedor.batteryanimation.data

import com.brinedor.batteryanimation.data.dto.wallpaper.Wallpaper
import com.brinedor.batteryanimation.data.dto.wallpaper.WallpaperCategory
import com.brinedor.batteryanimation.data.local.entity.mapper.asDomain

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

private suspend fun FlowCollector<List<Wallpaper>>.emitWallpapersByCategory(
    category: WallpaperCategory,
    repository: DataRepository
) {
    // All stored wallpapers are read in a single call, before any filtering.
    val wallpapers = repository.localRepository.getAllWallpapers()
    // "All" means no filtering by category
    if (category.name != "All") {
        // Categories are matched by their name strings, not by object equality, and the filtering
        // runs on the stored items before they are mapped.
        val wallpaperAfterFilter = wallpapers.filter { it.category.name == category.name }
            .asDomain()
        Timber.tag("wallpaperSize").d(wallpaperAfterFilter.toString())
        emit(wallpaperAfterFilter)
    } else {
        emit(wallpapers.asDomain())
    }
}
