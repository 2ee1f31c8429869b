/*
 * Room data-access interface for the cached battery categories, battery themes, wallpapers,
 * wallpaper categories and applied themes. Each table has a bulk insert that overwrites
 * conflicting rows, a full-table read and a clear, and wallpapers can also be filtered by
 * category. Every method is a suspend function for coroutines except the applied-theme read, which
 * returns a Flow that keeps emitting as that table changes.
 */
package com.brinedor.batteryanimation.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brinedor.batteryanimation.data.local.entity.AppliedBatteryThemeEntity
import com.brinedor.batteryanimation.data.local.entity.BatteryCategoryEntity
import com.brinedor.batteryanimation.data.local.entity.BatteryThemeEntity
import com.brinedor.batteryanimation.data.local.entity.WallpaperCategoryEntity
import com.brinedor.batteryanimation.data.local.entity.WallpaperEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface BatteryDao {

    /**
     * REPLACE deletes any existing row that conflicts on the primary key or a unique column and
     * inserts the new one, so re-inserting a list updates rows in place of failing; an empty list
     * writes nothing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBatteryCategoryList(batteryCategories: List<BatteryCategoryEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBatteryThemeList(batteryThemes: List<BatteryThemeEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWallpapers(wallpapers: List<WallpaperEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWallpaperCategories(wallpaperCategories: List<WallpaperCategoryEntity>)

    /**
     * Adds one applied theme, replacing any row with the same key, which also makes the
     * applied-theme Flow emit again.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAppliedBatteryTheme(appliedBatteryTheme: AppliedBatteryThemeEntity)

    /**
     * There is no ORDER BY, so row order is not guaranteed; an empty table returns an empty list.
     */
    @Query("SELECT * FROM battery_category_list")
    suspend fun getAllBatteryCategories(): List<BatteryCategoryEntity>

    @Query("SELECT * FROM battery_theme_list")
    suspend fun getAllBatteryThemes(): List<BatteryThemeEntity>

    @Query("SELECT * FROM wallpaper_list")
    suspend fun getAllWallpapers(): List<WallpaperEntity>

    /**
     * The category column holds the category as JSON that starts with its id.
     */
    @Query("SELECT * FROM wallpaper_list WHERE category LIKE '{\"id\":\"' || :categoryId || '\",%'")
    suspend fun getWallpapersByCategory(categoryId: String): List<WallpaperEntity>

    @Query("SELECT * FROM wallpapers_category_list")
    suspend fun getAllWallpaperCategories(): List<WallpaperCategoryEntity>

    /**
     * Not suspend: Room runs the query when the Flow is collected and emits a new list after each
     * insert into or delete from applied_battery_theme.
     */
    @Query("SELECT * FROM applied_battery_theme")
    fun getAllAppliedBatteryThemes(): Flow<List<AppliedBatteryThemeEntity>>

    /**
     * An id with no matching row deletes nothing and raises no error.
     */
    @Query("DELETE FROM applied_battery_theme WHERE id = :id")
    suspend fun deleteAppliedBatteryThemeById(id: String)

    /**
     * Removes every row of this table only; the other tables are left as they are.
     */
    @Query("DELETE FROM battery_category_list")
    suspend fun clearAllBatteryCategories()

    @Query("DELETE FROM wallpapers_category_list")
    suspend fun clearAllWallpaperCategories()

    @Query("DELETE FROM wallpaper_list")
    suspend fun clearAllWallpapers()

    @Query("DELETE FROM battery_theme_list")
    suspend fun clearAllBatteryThemes()
}
