/*
 * Injectable wrapper over BatteryDao that gives callers one local source for cached categories,
 * themes, wallpapers and applied themes. Each method passes its arguments to the matching DAO call
 * and returns the result unchanged. Conflict handling, row order and threading therefore all come
 * from the DAO's Room queries.
 */
package com.brinedor.batteryanimation.data.local

import com.brinedor.batteryanimation.data.local.entity.AppliedBatteryThemeEntity
import com.brinedor.batteryanimation.data.local.entity.BatteryCategoryEntity
import com.brinedor.batteryanimation.data.local.entity.BatteryThemeEntity
import com.brinedor.batteryanimation.data.local.entity.WallpaperCategoryEntity
import com.brinedor.batteryanimation.data.local.entity.WallpaperEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LocalData @Inject constructor(
    private val batteryDao: BatteryDao
) {

    /**
     * Rows whose keys already exist are replaced, following the DAO's REPLACE strategy.
     */
    suspend fun insertBatteryCategories(categoryList: List<BatteryCategoryEntity>) {
        batteryDao.insertBatteryCategoryList(categoryList)
    }

    suspend fun insertBatteryThemes(themeList: List<BatteryThemeEntity>) {
        batteryDao.insertBatteryThemeList(themeList)
    }

    suspend fun insertWallpapers(wallpapers: List<WallpaperEntity>) {
        batteryDao.insertWallpapers(wallpapers)
    }

    suspend fun insertWallpaperCategories(wallpaperCategories: List<WallpaperCategoryEntity>) {
        batteryDao.insertWallpaperCategories(wallpaperCategories)
    }

    /**
     * Adds or replaces one applied theme, after which the Flow from getAllAppliedBatteryThemes
     * emits the updated list.
     */
    suspend fun insertAppliedBatteryTheme(appliedBatteryTheme: AppliedBatteryThemeEntity) {
        batteryDao.insertAppliedBatteryTheme(appliedBatteryTheme)
    }

    suspend fun getAllBatteryCategories(): List<BatteryCategoryEntity> {
        return batteryDao.getAllBatteryCategories()
    }

    suspend fun getAllBatteryThemes(): List<BatteryThemeEntity> {
        return batteryDao.getAllBatteryThemes()
    }

    suspend fun getAllWallpapers(): List<WallpaperEntity> {
        return batteryDao.getAllWallpapers()
    }

    /**
     * categoryId is matched against the id at the start of the JSON stored in each wallpaper's
     * category column; no match returns an empty list.
     */
    suspend fun getWallpapersByCategory(categoryId: String): List<WallpaperEntity> {
        return batteryDao.getWallpapersByCategory(categoryId)
    }

    suspend fun getAllWallpaperCategories(): List<WallpaperCategoryEntity> {
        return batteryDao.getAllWallpaperCategories()
    }

    /**
     * Not suspend; the Flow emits the current rows once collected and again after each change, so
     * callers collect it in place of re-querying.
     */
    fun getAllAppliedBatteryThemes(): Flow<List<AppliedBatteryThemeEntity>> {
        return batteryDao.getAllAppliedBatteryThemes()
    }

    /**
     * Deleting an id that is not stored changes nothing.
     */
    suspend fun deleteAppliedBatteryThemeById(id: String) {
        batteryDao.deleteAppliedBatteryThemeById(id)
    }

    /**
     * Each clear empties one table only; clearing categories leaves wallpapers and themes in
     * place.
     */
    suspend fun clearAllBatteryCategories() {
        batteryDao.clearAllBatteryCategories()
    }

    suspend fun clearAllWallpaperCategories() {
        batteryDao.clearAllWallpaperCategories()
    }

    suspend fun clearAllWallpapers() {
        batteryDao.clearAllWallpapers()
    }

    suspend fun clearAllBatteryThemes() {
        batteryDao.clearAllBatteryThemes()
    }
}
