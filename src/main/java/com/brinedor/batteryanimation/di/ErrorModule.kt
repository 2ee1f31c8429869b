/*
 * Binds the error interfaces app-wide: ErrorUseCase resolves to ErrorManager and ErrorMapperSource
 * to ErrorMapper, each as one shared singleton.
 */
package com.brinedor.batteryanimation.di

import com.brinedor.batteryanimation.data.error.mapper.ErrorMapper
import com.brinedor.batteryanimation.data.error.mapper.ErrorMapperSource
import com.brinedor.batteryanimation.usecase.errors.ErrorManager
import com.brinedor.batteryanimation.usecase.errors.ErrorUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ErrorModule {
    /**
     * Binds only aliases the type, so Dagger must be able to provide ErrorManager itself.
     */
    @Binds
    @Singleton
    abstract fun provideErrorManager(errorManager: ErrorManager): ErrorUseCase

    @Binds
    @Singleton
    abstract fun provideErrorMapper(errorMapper: ErrorMapper): ErrorMapperSource
}
