/*
 * Wraps KeyModule.provide as a Factory<String>. Both get() and the static provide return the
 * AppliedThemeViewModel name after a null check.
 */
package com.brinedor.batteryanimation.ui.features.customize;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppliedThemeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppliedThemeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same shared factory, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppliedThemeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating that single instance until create() first runs, relying on
   * lazy, thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final AppliedThemeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppliedThemeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
