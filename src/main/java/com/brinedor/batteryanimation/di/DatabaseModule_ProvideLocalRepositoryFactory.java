/*
 * Turns a BatteryDao into the LocalData repository: get() resolves the DAO and passes it to the
 * static provideLocalRepository, which calls DatabaseModule.INSTANCE and rejects a null result.
 */
package com.brinedor.batteryanimation.di;

import com.brinedor.batteryanimation.data.local.BatteryDao;
import com.brinedor.batteryanimation.data.local.LocalData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideLocalRepositoryFactory implements Factory<LocalData> {
  private final Provider<BatteryDao> batteryDaoProvider;

  public DatabaseModule_ProvideLocalRepositoryFactory(Provider<BatteryDao> batteryDaoProvider) {
    this.batteryDaoProvider = batteryDaoProvider;
  }

  @Override
  public LocalData get() {
    // The DAO is resolved again on every call, so the DAO's own provider decides whether the same
    // DAO is reused.
    return provideLocalRepository(batteryDaoProvider.get());
  }

  public static DatabaseModule_ProvideLocalRepositoryFactory create(
      Provider<BatteryDao> batteryDaoProvider) {
    return new DatabaseModule_ProvideLocalRepositoryFactory(batteryDaoProvider);
  }

  public static LocalData provideLocalRepository(BatteryDao batteryDao) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideLocalRepository(batteryDao));
  }
}
