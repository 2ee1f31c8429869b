/*
 * Creates MainViewModel instances in two steps: constructor injection with the data repository and
 * a coroutine context, then field injection of the ErrorManager through
 * BaseViewModel_MembersInjector. Each get() resolves all three providers and returns a new view
 * model, with no caching.
 */
package com.brinedor.batteryanimation.ui;

import com.brinedor.batteryanimation.data.DataRepositorySource;
import com.brinedor.batteryanimation.usecase.errors.ErrorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<DataRepositorySource> dataRepositoryRepositoryProvider;

  private final Provider<CoroutineContext> ioDispatcherProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public MainViewModel_Factory(Provider<DataRepositorySource> dataRepositoryRepositoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.dataRepositoryRepositoryProvider = dataRepositoryRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public MainViewModel get() {
    // The constructor receives only the repository and the context. errorManager is assigned on
    // the next line, so code running inside the constructor would see it unset.
    MainViewModel instance = newInstance(dataRepositoryRepositoryProvider.get(), ioDispatcherProvider.get());
    // Reuses the base injector's static setter, since the field is declared on BaseViewModel.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static MainViewModel_Factory create(
      Provider<DataRepositorySource> dataRepositoryRepositoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new MainViewModel_Factory(dataRepositoryRepositoryProvider, ioDispatcherProvider, errorManagerProvider);
  }

  /**
   * Builds the view model without the ErrorManager; a caller using this directly must set that
   * field itself, as get() does.
   */
  public static MainViewModel newInstance(DataRepositorySource dataRepositoryRepository,
      CoroutineContext ioDispatcher) {
    return new MainViewModel(dataRepositoryRepository, ioDispatcher);
  }
}
