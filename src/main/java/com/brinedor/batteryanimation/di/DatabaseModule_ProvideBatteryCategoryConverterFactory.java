/*
 * Supplies the BatteryCategoryConverter that the database factory takes as one of its inputs, by
 * resolving a Moshi instance and handing it to DatabaseModule.INSTANCE.
 */
package com.brinedor.batteryanimation.di;

import com.brinedor.batteryanimation.data.local.converters.BatteryCategoryConverter;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideBatteryCategoryConverterFactory implements Factory<BatteryCategoryConverter> {
  private final Provider<Moshi> moshiProvider;

  public DatabaseModule_ProvideBatteryCategoryConverterFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public BatteryCategoryConverter get() {
    // Each get() looks up Moshi afresh and calls the module again; nothing is stored between
    // calls.
    return provideBatteryCategoryConverter(moshiProvider.get());
  }

  public static DatabaseModule_ProvideBatteryCategoryConverterFactory create(
      Provider<Moshi> moshiProvider) {
    return new DatabaseModule_ProvideBatteryCategoryConverterFactory(moshiProvider);
  }

  /**
   * Fails with NullPointerException if the module yields a null converter.
   */
  public static BatteryCategoryConverter provideBatteryCategoryConverter(Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideBatteryCategoryConverter(moshi));
  }
}
