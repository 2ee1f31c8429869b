/*
 * Builds WallpaperViewModel instances for dependency injection. get() takes a DataRepository from
 * its provider and constructs the view model with it. It then takes an ErrorManager and sets it
 * through BaseViewModel_MembersInjector, so construction always comes before that field injection.
 */
package com.brinedor.batteryanimation.ui.features.wallpaper.viewmodel;

import com.brinedor.batteryanimation.data.DataRepository;
import com.brinedor.batteryanimation.ui.BaseViewModel_MembersInjector;
import com.brinedor.batteryanimation.usecase.errors.ErrorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WallpaperViewModel_Factory implements Factory<WallpaperViewModel> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public WallpaperViewModel_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public WallpaperViewModel get() {
    // Each call asks both providers again, so whether instances are shared depends on how those
    // providers are scoped.
    WallpaperViewModel instance = newInstance(dataRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static WallpaperViewModel_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new WallpaperViewModel_Factory(dataRepositoryProvider, errorManagerProvider);
  }

  /**
   * Only calls the constructor, so a caller using this directly must supply the error manager
   * itself.
   */
  public static WallpaperViewModel newInstance(DataRepository dataRepository) {
    return new WallpaperViewModel(dataRepository);
  }
}
