/*
 * Registers WallpaperViewModel through two modules. BindsModule puts the instance into a map of
 * ViewModel keyed by its fully qualified class name. KeyModule adds that same string to a set of
 * strings. Because the two strings are identical, the set entry and the map key name the same
 * class.
 */
package com.brinedor.batteryanimation.ui.features.wallpaper.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WallpaperViewModel_HiltModules {
  private WallpaperViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brinedor.batteryanimation.ui.features.wallpaper.viewmodel.WallpaperViewModel")
    public abstract ViewModel binds(WallpaperViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brinedor.batteryanimation.ui.features.wallpaper.viewmodel.WallpaperViewModel";
    }
  }
}
