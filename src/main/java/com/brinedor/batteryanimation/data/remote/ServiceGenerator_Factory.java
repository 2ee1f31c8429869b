/*
 * Supplies ServiceGenerator objects for dependency injection. get() asks the stored provider for a
 * Retrofit and hands it to newInstance, so each call yields a new generator. create wraps a
 * provider, and newInstance builds one directly from a Retrofit.
 */
package com.brinedor.batteryanimation.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceGenerator_Factory implements Factory<ServiceGenerator> {
  private final Provider<Retrofit> retrofitProvider;

  public ServiceGenerator_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServiceGenerator get() {
    return newInstance(retrofitProvider.get());
  }

  public static ServiceGenerator_Factory create(Provider<Retrofit> retrofitProvider) {
    return new ServiceGenerator_Factory(retrofitProvider);
  }

  public static ServiceGenerator newInstance(Retrofit retrofit) {
    return new ServiceGenerator(retrofit);
  }
}
