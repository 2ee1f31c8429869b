/*
 * Obtains the BatteryDao from the BatteryDatabase: get() resolves the database through its
 * provider and hands it to the static provideThemeDao. That method asks DatabaseModule.INSTANCE
 * for the DAO and throws on null, linking the database factory to the local repository factory
 * that consumes this DAO.
 */
package com.brinedor.batteryanimation.di;

import com.brinedor.batteryanimation.data.local.BatteryDao;
import com.brinedor.batteryanimation.data.local.BatteryDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideThemeDaoFactory implements Factory<BatteryDao> {
  private final Provider<BatteryDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideThemeDaoFactory(Provider<BatteryDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public BatteryDao get() {
    return provideThemeDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideThemeDaoFactory create(
      Provider<BatteryDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideThemeDaoFactory(appDatabaseProvider);
  }

  /**
   * Returns the BatteryDao taken from the given database and needs no factory instance.
   */
  public static BatteryDao provideThemeDao(BatteryDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideThemeDao(appDatabase));
  }
}
