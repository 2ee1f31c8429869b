/*
 * Registers SuccessfullyViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule maps the instance as a ViewModel under the class's fully qualified name, and
 * KeyModule contributes that same name to a string set. The two string literals must stay
 * identical so the key still points at the map entry.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SuccessfullyViewModel_HiltModules {
  private SuccessfullyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brinedor.batteryanimation.ui.features.preview.batterytheme.viewmodel.SuccessfullyViewModel")
    public abstract ViewModel binds(SuccessfullyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brinedor.batteryanimation.ui.features.preview.batterytheme.viewmodel.SuccessfullyViewModel";
    }
  }
}
