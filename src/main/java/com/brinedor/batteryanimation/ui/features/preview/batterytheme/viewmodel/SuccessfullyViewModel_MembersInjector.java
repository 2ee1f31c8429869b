/*
 * Fills in the ErrorManager that SuccessfullyViewModel inherits from its base view model. It
 * delegates to BaseViewModel_MembersInjector.injectErrorManager, the same call
 * SuccessfullyViewModel_Factory.get makes right after construction.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.viewmodel;

import com.brinedor.batteryanimation.ui.BaseViewModel_MembersInjector;
import com.brinedor.batteryanimation.usecase.errors.ErrorManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuccessfullyViewModel_MembersInjector implements MembersInjector<SuccessfullyViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public SuccessfullyViewModel_MembersInjector(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  public static MembersInjector<SuccessfullyViewModel> create(
      Provider<ErrorManager> errorManagerProvider) {
    return new SuccessfullyViewModel_MembersInjector(errorManagerProvider);
  }

  @Override
  public void injectMembers(SuccessfullyViewModel instance) {
    // A new ErrorManager is requested from the provider on each call, so sharing across instances
    // depends on the provider's scope.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
  }
}
