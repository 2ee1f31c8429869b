/*
 * Defines the data layer's contract. Reads come back as flows of lists, while writes to the
 * applied-theme store are one-shot suspend calls.
 */
package com.brinedor.batteryanimation.data

import com.brinedor.batteryanimation.data.dto.animation.AppliedBatteryTheme
import com.brinedor.batteryanimation.data.dto.animation.BatteryCategory
import com.brinedor.batteryanimation.data.dto.animation.BatteryTheme
import com.brinedor.batteryanimation.data.dto.animation.CategoryWithBatteryThemes
import com.brinedor.batteryanimation.data.dto.wallpaper.Wallpaper
import com.brinedor.batteryanimation.data.dto.wallpaper.WallpaperCategory

import kotlinx.coroutines.flow.Flow

interface DataRepositorySource {
    fun fetchAllWallpapers(): Flow<List<Wallpaper>>
    fun fetchAllWallpaperCategories(): Flow<List<WallpaperCategory>>
    /**
     * Returns categories already paired with their themes, the same shape that
     * combineCategoriesWithThemes builds.
     */
    fun getAllCategoriesWithTheme(): Flow<List<CategoryWithBatteryThemes>>
    fun fetchAllBatteryCategories(): Flow<List<BatteryCategory>>
    fun fetchAllBatteryThemes(): Flow<List<BatteryTheme>>
    fun fetchWallpapersByCategory(category: WallpaperCategory): Flow<List<Wallpaper>>
    fun getAllAppliedBatteryThemes(): Flow<List<AppliedBatteryTheme>> // all time applied theme
    /**
     * These writes are suspending rather than flow-returning, so callers need a coroutine to
     * invoke them.
     */
    suspend fun insertAppliedBatteryThemeToDatabase(theme: AppliedBatteryTheme)
    suspend fun deleteAppliedBatteryThemeFromDatabase(theme: AppliedBatteryTheme)
}
