/*
 * Supplies BatteryCategoryConverter objects for dependency injection. get() takes a Moshi from the
 * stored provider and passes it to newInstance, so each call builds a new converter. create wraps
 * a provider in this factory, and newInstance builds a converter straight from a Moshi.
 */
package com.brinedor.batteryanimation.data.local.converters;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatteryCategoryConverter_Factory implements Factory<BatteryCategoryConverter> {
  private final Provider<Moshi> moshiProvider;

  public BatteryCategoryConverter_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public BatteryCategoryConverter get() {
    return newInstance(moshiProvider.get());
  }

  public static BatteryCategoryConverter_Factory create(Provider<Moshi> moshiProvider) {
    return new BatteryCategoryConverter_Factory(moshiProvider);
  }

  public static BatteryCategoryConverter newInstance(Moshi moshi) {
    return new BatteryCategoryConverter(moshi);
  }
}
