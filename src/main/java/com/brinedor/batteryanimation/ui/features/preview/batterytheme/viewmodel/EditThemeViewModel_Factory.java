/*
 * Builds EditThemeViewModel instances for Dagger. The constructor only stores two providers. Each
 * get call pulls a repository and a coroutine context from them and passes both to newInstance,
 * which calls the view model's constructor. No member injection step follows construction.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.viewmodel;

import com.brinedor.batteryanimation.data.DataRepositorySource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class EditThemeViewModel_Factory implements Factory<EditThemeViewModel> {
  private final Provider<DataRepositorySource> dataRepositoryProvider;

  private final Provider<CoroutineContext> ioDispatcherProvider;

  public EditThemeViewModel_Factory(Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public EditThemeViewModel get() {
    // Both providers are read on every call rather than once at construction, so whether instances
    // share a repository or context depends only on the providers passed in.
    return newInstance(dataRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static EditThemeViewModel_Factory create(
      Provider<DataRepositorySource> dataRepositoryProvider,
      Provider<CoroutineContext> ioDispatcherProvider) {
    return new EditThemeViewModel_Factory(dataRepositoryProvider, ioDispatcherProvider);
  }

  public static EditThemeViewModel newInstance(DataRepositorySource dataRepository,
      CoroutineContext ioDispatcher) {
    return new EditThemeViewModel(dataRepository, ioDispatcher);
  }
}
