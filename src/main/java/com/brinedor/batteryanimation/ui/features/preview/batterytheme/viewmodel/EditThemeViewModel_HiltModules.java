/*
 * Registers EditThemeViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the instance into a string-keyed ViewModel map under the class's fully
 * qualified name, and KeyModule adds that same name to a string set. Keep both literals identical,
 * or the key no longer matches its map entry.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditThemeViewModel_HiltModules {
  private EditThemeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brinedor.batteryanimation.ui.features.preview.batterytheme.viewmodel.EditThemeViewModel")
    public abstract ViewModel binds(EditThemeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.brinedor.batteryanimation.ui.features.preview.batterytheme.viewmodel.EditThemeViewModel";
    }
  }
}
