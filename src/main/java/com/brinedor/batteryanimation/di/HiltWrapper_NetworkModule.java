/*
 * Empty module whose only role is to pull in NetworkModule's bindings.
 */
package com.brinedor.batteryanimation.di;

@dagger.Module(
    includes = NetworkModule.class
)
public final class HiltWrapper_NetworkModule {
}
