/*
 * Dagger factory that assembles the Retrofit binding from three injected providers; unlike the
 * factories without dependencies, it needs a constructor, and create() builds a new factory on
 * every call instead of sharing one.
 */
package com.brinedor.batteryanimation.di;

import android.content.Context;
import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Each get() asks every provider again, so whether the client and Moshi are shared depends on
    // how those providers were scoped.
    return provideRetrofit(contextProvider.get(), okHttpClientProvider.get(), moshiProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvideRetrofitFactory(contextProvider, okHttpClientProvider, moshiProvider);
  }

  /**
   * Static form usable without a factory instance; a null from the module method raises an
   * exception instead of being returned.
   */
  public static Retrofit provideRetrofit(Context context, OkHttpClient okHttpClient, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(context, okHttpClient, moshi));
  }
}
