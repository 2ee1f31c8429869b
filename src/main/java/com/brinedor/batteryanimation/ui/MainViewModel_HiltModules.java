/*
 * Registers MainViewModel for lookup by its class name. BindsModule puts the view model into a
 * String-keyed map of ViewModel, and KeyModule adds the same name to a String set.
 */
package com.brinedor.batteryanimation.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key equals the string that KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.brinedor.batteryanimation.ui.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one entry to a String set, which other contributions may join.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.brinedor.batteryanimation.ui.MainViewModel";
    }
  }
}
