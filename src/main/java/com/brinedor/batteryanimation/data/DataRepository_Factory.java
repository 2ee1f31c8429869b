/*
 * Builds DataRepository instances for Dagger from three providers: the remote data source, the
 * local data source and the coroutine context used as the IO dispatcher. get resolves all three
 * providers at the moment it is called and passes the results to newInstance. Each get therefore
 * makes a new repository, though the providers themselves may return shared objects.
 */
package com.brinedor.batteryanimation.data;

import com.brinedor.batteryanimation.data.local.LocalData;
import com.brinedor.batteryanimation.data.remote.RemoteData;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.coroutines.CoroutineContext;

public final class DataRepository_Factory implements Factory<DataRepository> {
  private final Provider<RemoteData> remoteRepositoryProvider;

  private final Provider<LocalData> localRepositoryProvider;

  private final Provider<CoroutineContext> ioDispatcherProvider;

  public DataRepository_Factory(Provider<RemoteData> remoteRepositoryProvider, Provider<LocalData> localRepositoryProvider, Provider<CoroutineContext> ioDispatcherProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DataRepository get() {
    // The providers are read only here, not in the constructor, so the dependencies are looked up
    // lazily each time a repository is requested.
    return newInstance(remoteRepositoryProvider.get(), localRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static DataRepository_Factory create(Provider<RemoteData> remoteRepositoryProvider, Provider<LocalData> localRepositoryProvider, Provider<CoroutineContext> ioDispatcherProvider) {
    return new DataRepository_Factory(remoteRepositoryProvider, localRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * This method is static, so code that already holds the three dependencies can build a
   * repository without creating a factory or providers.
   */
  public static DataRepository newInstance(RemoteData remoteRepository, LocalData localRepository, CoroutineContext ioDispatcher) {
    return new DataRepository(remoteRepository, localRepository, ioDispatcher);
  }
}
