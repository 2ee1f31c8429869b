/*
 * Supplies the WallpaperViewModel key string as a Factory. Both get() and the static provide()
 * delegate to KeyModule.provide() and reject a null result. create() hands back one shared
 * instance.
 */
package com.brinedor.batteryanimation.ui.features.wallpaper.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WallpaperViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WallpaperViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WallpaperViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the shared instance is built on the first use of create().
   */
  private static final class InstanceHolder {
    private static final WallpaperViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WallpaperViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
