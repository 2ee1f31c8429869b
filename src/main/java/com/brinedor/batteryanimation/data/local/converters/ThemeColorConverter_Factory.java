/*
 * Supplies ThemeColorConverter objects for dependency injection. get() asks the stored provider
 * for a Moshi and hands it to newInstance, so each call yields a new converter. create wraps a
 * provider, and newInstance builds directly from a Moshi.
 */
package com.brinedor.batteryanimation.data.local.converters;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeColorConverter_Factory implements Factory<ThemeColorConverter> {
  private final Provider<Moshi> moshiProvider;

  public ThemeColorConverter_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ThemeColorConverter get() {
    return newInstance(moshiProvider.get());
  }

  public static ThemeColorConverter_Factory create(Provider<Moshi> moshiProvider) {
    return new ThemeColorConverter_Factory(moshiProvider);
  }

  public static ThemeColorConverter newInstance(Moshi moshi) {
    return new ThemeColorConverter(moshi);
  }
}
