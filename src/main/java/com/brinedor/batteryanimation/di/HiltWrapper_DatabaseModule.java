/*
 * Empty module whose only role is to pull in DatabaseModule's bindings.
 */
package com.brinedor.batteryanimation.di;

@dagger.Module(
    includes = DatabaseModule.class
)
public final class HiltWrapper_DatabaseModule {
}
