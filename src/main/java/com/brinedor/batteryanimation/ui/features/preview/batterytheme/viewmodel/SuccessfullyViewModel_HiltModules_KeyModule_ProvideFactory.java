/*
 * Wraps KeyModule's class-name string as a Dagger Factory. get and provide both return that string
 * after checkNotNullFromProvides rejects a null, and create hands out one shared instance.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SuccessfullyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SuccessfullyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SuccessfullyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads on first use by create, so the single INSTANCE is built lazily without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final SuccessfullyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuccessfullyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
