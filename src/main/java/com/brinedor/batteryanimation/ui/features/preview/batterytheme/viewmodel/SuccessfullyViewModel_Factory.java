/*
 * Builds SuccessfullyViewModel instances for Dagger in two steps. First the view model is
 * constructed from a repository and a coroutine context. Then an ErrorManager is injected into the
 * field declared by the base view model. The three providers are stored once and read again on
 * every get call.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.viewmodel;

import com.brinedor.batteryanimation.data.DataRepositorySource;
import com.brinedor.batteryanimation.ui.BaseViewModel_MembersInjector;
import com.brinedor.batteryanimation.usecase.errors.ErrorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class SuccessfullyViewModel_Factory implements Factory<SuccessfullyViewModel> {
  private final Provider<DataRepositorySource> dataRepositoryRepositoryProvider;

  private final Provider<CoroutineContext> ioDispatcherProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public SuccessfullyViewModel_Factory(
      Provider<DataRepositorySource> dataRepositoryRepositoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider, Provider<ErrorManager> errorManagerProvider) {
    this.dataRepositoryRepositoryProvider = dataRepositoryRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public SuccessfullyViewModel get() {
    // newInstance only runs the constructor, so the view model it returns has no ErrorManager
    // until the next line runs.
    SuccessfullyViewModel instance = newInstance(dataRepositoryRepositoryProvider.get(), ioDispatcherProvider.get());
    // Because injection happens after construction, the constructor cannot rely on the error
    // manager. This is the same call SuccessfullyViewModel_MembersInjector.injectMembers makes.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static SuccessfullyViewModel_Factory create(
      Provider<DataRepositorySource> dataRepositoryRepositoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider, Provider<ErrorManager> errorManagerProvider) {
    return new SuccessfullyViewModel_Factory(dataRepositoryRepositoryProvider, ioDispatcherProvider, errorManagerProvider);
  }

  public static SuccessfullyViewModel newInstance(DataRepositorySource dataRepositoryRepository,
      CoroutineContext ioDispatcher) {
    return new SuccessfullyViewModel(dataRepositoryRepository, ioDispatcher);
  }
}
