/*
 * Hilt module installed in the singleton component that builds the networking stack once per
 * application. A Moshi instance and a default OkHttpClient feed into provideRetrofit, which joins
 * them with the base_url string resource into the app's single Retrofit.
 */
package com.brinedor.batteryanimation.di

import android.content.Context
import com.brinedor.batteryanimation.R
import com.skydoves.sandwich.adapters.ApiResponseCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideMoshi(): Moshi {
        // KotlinJsonAdapterFactory is added last, so Moshi's built-in adapters are tried before it
        // and reflection only handles the classes they do not cover.
        return Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder().build()
    }

    /**
     * The content server's address is the base_url setting.
     */
    @Provides
    @Singleton
    fun provideRetrofit(
        @ApplicationContext context: Context,
        okHttpClient: OkHttpClient,
        moshi: Moshi
    ): Retrofit {
        // Retrofit rejects a base URL whose path does not end in a slash, so the resource must
        // keep its trailing slash; Sandwich's call adapter lets service methods return
        // ApiResponse.
        return Retrofit.Builder()
            .baseUrl(context.getString(R.string.base_url))
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(ApiResponseCallAdapterFactory.create())
            .build()
    }
}
