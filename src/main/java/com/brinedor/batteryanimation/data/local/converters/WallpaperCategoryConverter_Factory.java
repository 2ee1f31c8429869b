/*
 * Supplies WallpaperCategoryConverter objects for dependency injection. get() takes a Moshi from
 * the stored provider and passes it to newInstance, so each call builds a new converter. create
 * wraps a provider in this factory, and newInstance builds a converter straight from a Moshi.
 */
package com.brinedor.batteryanimation.data.local.converters;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WallpaperCategoryConverter_Factory implements Factory<WallpaperCategoryConverter> {
  private final Provider<Moshi> moshiProvider;

  public WallpaperCategoryConverter_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public WallpaperCategoryConverter get() {
    return newInstance(moshiProvider.get());
  }

  public static WallpaperCategoryConverter_Factory create(Provider<Moshi> moshiProvider) {
    return new WallpaperCategoryConverter_Factory(moshiProvider);
  }

  public static WallpaperCategoryConverter newInstance(Moshi moshi) {
    return new WallpaperCategoryConverter(moshi);
  }
}
