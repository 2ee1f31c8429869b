/*
 * Registers AppliedThemeViewModel under its fully qualified class name. BindsModule places it in a
 * String-keyed ViewModel map, and KeyModule contributes the identical name to a String set, so
 * both collections refer to the view model by one string.
 */
package com.brinedor.batteryanimation.ui.features.customize;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppliedThemeViewModel_HiltModules {
  private AppliedThemeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key is the same string that KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.brinedor.batteryanimation.ui.features.customize.AppliedThemeViewModel")
    public abstract ViewModel binds(AppliedThemeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * A static method, so no KeyModule instance is needed; the private constructor blocks creating
     * one.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.brinedor.batteryanimation.ui.features.customize.AppliedThemeViewModel";
    }
  }
}
