/*
 * Creates AppliedThemeViewModel instances with the same two-step flow as the main view model:
 * construct with the repository and coroutine context, then set the ErrorManager field through the
 * base injector. Every get() resolves all three providers and returns a new instance, so no state
 * is shared between calls beyond what the providers themselves return.
 */
package com.brinedor.batteryanimation.ui.features.customize;

import com.brinedor.batteryanimation.data.DataRepositorySource;
import com.brinedor.batteryanimation.ui.BaseViewModel_MembersInjector;
import com.brinedor.batteryanimation.usecase.errors.ErrorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class AppliedThemeViewModel_Factory implements Factory<AppliedThemeViewModel> {
  private final Provider<DataRepositorySource> dataRepositoryRepositoryProvider;

  private final Provider<CoroutineContext> ioDispatcherProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  /**
   * Stores the three providers unresolved; nothing is looked up until get() is called.
   */
  public AppliedThemeViewModel_Factory(
      Provider<DataRepositorySource> dataRepositoryRepositoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.dataRepositoryRepositoryProvider = dataRepositoryRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public AppliedThemeViewModel get() {
    // Only the repository and context reach the constructor, so errorManager is still unset while
    // the constructor runs.
    AppliedThemeViewModel instance = newInstance(dataRepositoryRepositoryProvider.get(), ioDispatcherProvider.get());
    // The field lives on BaseViewModel, so the base class's static setter is used rather than a
    // setter of this class.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static AppliedThemeViewModel_Factory create(
      Provider<DataRepositorySource> dataRepositoryRepositoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new AppliedThemeViewModel_Factory(dataRepositoryRepositoryProvider, ioDispatcherProvider, errorManagerProvider);
  }

  /**
   * Constructs without the ErrorManager; callers going through this method must inject that field
   * themselves.
   */
  public static AppliedThemeViewModel newInstance(
      DataRepositorySource dataRepositoryRepository, CoroutineContext ioDispatcher) {
    return new AppliedThemeViewModel(dataRepositoryRepository, ioDispatcher);
  }
}
