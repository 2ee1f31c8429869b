/*
 * Room database that holds the five cached tables and exposes BatteryDao as their only access
 * point. Entity fields of type BatteryCategory, WallpaperCategory and ThemeColor are stored as
 * JSON text through the registered converters.
 */
package com.brinedor.batteryanimation.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.brinedor.batteryanimation.data.local.converters.BatteryCategoryConverter
import com.brinedor.batteryanimation.data.local.converters.ThemeColorConverter
import com.brinedor.batteryanimation.data.local.converters.WallpaperCategoryConverter
import com.brinedor.batteryanimation.data.local.entity.AppliedBatteryThemeEntity
import com.brinedor.batteryanimation.data.local.entity.BatteryCategoryEntity
import com.brinedor.batteryanimation.data.local.entity.BatteryThemeEntity
import com.brinedor.batteryanimation.data.local.entity.WallpaperCategoryEntity
import com.brinedor.batteryanimation.data.local.entity.WallpaperEntity

/**
 * Schema version 1 with export off: changing any entity needs a version bump plus a migration or
 * destructive fallback, and no schema JSON is written.
 */
@Database(
    entities = [
        BatteryCategoryEntity::class,
        BatteryThemeEntity::class,
        WallpaperEntity::class,
        WallpaperCategoryEntity::class,
        AppliedBatteryThemeEntity::class
               ],
    version = 1,
    exportSchema = false
)
/**
 * All three converters are ProvidedTypeConverter, so Room will not create them; the builder must
 * get instances through addTypeConverter, or using a converted column throws.
 */
@TypeConverters(BatteryCategoryConverter::class, WallpaperCategoryConverter::class, ThemeColorConverter::class)
abstract class BatteryDatabase : RoomDatabase() {
    abstract fun batteryDao(): BatteryDao
}
