/*
 * Hilt module in the singleton component that binds DataRepository as the DataRepositorySource
 * implementation, so one shared instance serves every injection of that interface.
 */
package com.brinedor.batteryanimation.di

import com.brinedor.batteryanimation.data.DataRepository
import com.brinedor.batteryanimation.data.DataRepositorySource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class DataModule {
    @Binds
    @Singleton
    abstract fun provideDataRepository(dataRepository: DataRepository): DataRepositorySource
}
