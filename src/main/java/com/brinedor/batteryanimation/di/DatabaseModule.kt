/*
 * Builds the Room database and its data access chain as app-wide singletons. The converters go
 * into provideAppDatabase, provideThemeDao reads the DAO from that database, and
 * provideLocalRepository wraps the DAO, so each step depends on the one before. Only
 * BatteryCategoryConverter is constructed in this module.
 */
package com.brinedor.batteryanimation.di

import android.app.Application
import androidx.room.Room
import com.brinedor.batteryanimation.data.local.BatteryDao
import com.brinedor.batteryanimation.data.local.BatteryDatabase
import com.brinedor.batteryanimation.data.local.LocalData
import com.brinedor.batteryanimation.data.local.converters.BatteryCategoryConverter
import com.brinedor.batteryanimation.data.local.converters.ThemeColorConverter
import com.brinedor.batteryanimation.data.local.converters.WallpaperCategoryConverter
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Provides
    @Singleton
    fun provideAppDatabase(
        application: Application,
        batteryCategoryConverter: BatteryCategoryConverter,
        wallpaperCategoryConverter: WallpaperCategoryConverter,
        themeColorConverter: ThemeColorConverter
    ): BatteryDatabase {
        // The injected converter instances are handed to Room instead of Room creating its own.
        // The file name battery_database fixes the on-disk store, so renaming it opens an empty
        // database.
        return Room.databaseBuilder(application, BatteryDatabase::class.java, "battery_database")
            .addTypeConverter(batteryCategoryConverter)
            .addTypeConverter(wallpaperCategoryConverter)
            .addTypeConverter(themeColorConverter)
            .build()
    }

    @Provides
    @Singleton
    fun provideBatteryCategoryConverter(moshi: Moshi): BatteryCategoryConverter {
        return BatteryCategoryConverter(moshi)
    }

    @Provides
    @Singleton
    fun provideThemeDao(appDatabase: BatteryDatabase): BatteryDao {
        // The database is a singleton, so every injection of the DAO shares one database instance.
        return appDatabase.batteryDao()
    }

    @Provides
    @Singleton
    fun provideLocalRepository(batteryDao: BatteryDao): LocalData {
        return LocalData(batteryDao)
    }
}
