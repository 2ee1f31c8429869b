/*
 * Wraps KeyModule's class-name string as a Dagger Factory. get and provide both return that string
 * after checkNotNullFromProvides rejects a null, and create hands out one shared instance.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditThemeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditThemeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditThemeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads on first use by create, so the single INSTANCE is built lazily without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final EditThemeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditThemeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
