/*
 * A Dagger factory that builds an ErrorMapper from a Context provider. get reads the provider on
 * each call and hands the Context to newInstance, which calls the ErrorMapper constructor
 * directly.
 */
package com.brinedor.batteryanimation.data.error.mapper;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ErrorMapper_Factory implements Factory<ErrorMapper> {
  private final Provider<Context> contextProvider;

  public ErrorMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorMapper get() {
    return newInstance(contextProvider.get());
  }

  public static ErrorMapper_Factory create(Provider<Context> contextProvider) {
    return new ErrorMapper_Factory(contextProvider);
  }

  public static ErrorMapper newInstance(Context context) {
    return new ErrorMapper(context);
  }
}
