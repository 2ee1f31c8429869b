/*
 * A Dagger factory for RemoteData. get pulls a ServiceGenerator from its provider and passes it to
 * newInstance, so each get builds a new RemoteData, which creates its own BatteryService proxy in
 * its constructor.
 */
package com.brinedor.batteryanimation.data.remote;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteData_Factory implements Factory<RemoteData> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public RemoteData_Factory(Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public RemoteData get() {
    return newInstance(serviceGeneratorProvider.get());
  }

  public static RemoteData_Factory create(Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new RemoteData_Factory(serviceGeneratorProvider);
  }

  public static RemoteData newInstance(ServiceGenerator serviceGenerator) {
    return new RemoteData(serviceGenerator);
  }
}
