/*
 * Fills the error manager into an already constructed WallpaperViewModel, passing the actual
 * assignment to BaseViewModel_MembersInjector; no other member is injected here.
 */
package com.brinedor.batteryanimation.ui.features.wallpaper.viewmodel;

import com.brinedor.batteryanimation.ui.BaseViewModel_MembersInjector;
import com.brinedor.batteryanimation.usecase.errors.ErrorManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WallpaperViewModel_MembersInjector implements MembersInjector<WallpaperViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public WallpaperViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<WallpaperViewModel> create(
      Provider<ErrorManager> errorManagerProvider) {
    return new WallpaperViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(WallpaperViewModel instance) {
    // A fresh get() runs on every injection, so repeated calls may hand out different ErrorManager
    // objects depending on the provider's scope.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
