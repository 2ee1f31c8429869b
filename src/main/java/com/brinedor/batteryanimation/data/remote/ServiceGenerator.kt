package com.brinedor.batteryanimation.data.remote

import javax.inject.Inject
import retrofit2.Retrofit

/**
 * Builds the Retrofit services over the one configured client.
 */
class ServiceGenerator @Inject constructor(private val retrofit: Retrofit) {

    fun <S> createService(serviceClass: Class<S>): S {
        return retrofit.create(serviceClass)
    }
}
