/*
 * Injects the ErrorManager into an existing AppliedThemeViewModel. It has no logic of its own and
 * reuses the base injector's static setter, so the field written is the one declared on
 * BaseViewModel.
 */
package com.brinedor.batteryanimation.ui.features.customize;

import com.brinedor.batteryanimation.ui.BaseViewModel_MembersInjector;
import com.brinedor.batteryanimation.usecase.errors.ErrorManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppliedThemeViewModel_MembersInjector implements MembersInjector<AppliedThemeViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public AppliedThemeViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<AppliedThemeViewModel> create(
      Provider<ErrorManager> errorManagerProvider) {
    return new AppliedThemeViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(AppliedThemeViewModel instance) {
    // Looks up the ErrorManager on every call and changes no other part of the view model.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
