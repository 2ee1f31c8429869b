/*
 * Builds the BatteryDatabase on demand from four providers. get() pulls the Application and the
 * three column converters, then passes them to the static provideAppDatabase, which delegates to
 * the DatabaseModule singleton and null-checks the result. Nothing is cached here: each get() asks
 * every provider once and calls the module again. Any reuse of a single database therefore has to
 * come from outside this class.
 */
package com.brinedor.batteryanimation.di;

import android.app.Application;

import com.brinedor.batteryanimation.data.local.BatteryDatabase;
import com.brinedor.batteryanimation.data.local.converters.BatteryCategoryConverter;
import com.brinedor.batteryanimation.data.local.converters.ThemeColorConverter;
import com.brinedor.batteryanimation.data.local.converters.WallpaperCategoryConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so the application and converters are fetched only when a
 * database is requested.
 */
public final class DatabaseModule_ProvideAppDatabaseFactory implements Factory<BatteryDatabase> {
  private final Provider<Application> applicationProvider;

  private final Provider<BatteryCategoryConverter> batteryCategoryConverterProvider;

  private final Provider<WallpaperCategoryConverter> wallpaperCategoryConverterProvider;

  private final Provider<ThemeColorConverter> themeColorConverterProvider;

  public DatabaseModule_ProvideAppDatabaseFactory(Provider<Application> applicationProvider,
      Provider<BatteryCategoryConverter> batteryCategoryConverterProvider,
      Provider<WallpaperCategoryConverter> wallpaperCategoryConverterProvider,
      Provider<ThemeColorConverter> themeColorConverterProvider) {
    this.applicationProvider = applicationProvider;
    this.batteryCategoryConverterProvider = batteryCategoryConverterProvider;
    this.wallpaperCategoryConverterProvider = wallpaperCategoryConverterProvider;
    this.themeColorConverterProvider = themeColorConverterProvider;
  }

  @Override
  public BatteryDatabase get() {
    // Providers are resolved in parameter order: the application, then the battery-category,
    // wallpaper-category and theme-color converters. If any lookup throws, the module is never
    // called.
    return provideAppDatabase(applicationProvider.get(), batteryCategoryConverterProvider.get(), wallpaperCategoryConverterProvider.get(), themeColorConverterProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; the providers stay unresolved until get()
   * runs.
   */
  public static DatabaseModule_ProvideAppDatabaseFactory create(
      Provider<Application> applicationProvider,
      Provider<BatteryCategoryConverter> batteryCategoryConverterProvider,
      Provider<WallpaperCategoryConverter> wallpaperCategoryConverterProvider,
      Provider<ThemeColorConverter> themeColorConverterProvider) {
    return new DatabaseModule_ProvideAppDatabaseFactory(applicationProvider, batteryCategoryConverterProvider, wallpaperCategoryConverterProvider, themeColorConverterProvider);
  }

  public static BatteryDatabase provideAppDatabase(Application application,
      BatteryCategoryConverter batteryCategoryConverter,
      WallpaperCategoryConverter wallpaperCategoryConverter,
      ThemeColorConverter themeColorConverter) {
    // DatabaseModule.INSTANCE is the module's single shared object, so this factory holds no
    // module of its own. A null database makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAppDatabase(application, batteryCategoryConverter, wallpaperCategoryConverter, themeColorConverter));
  }
}
