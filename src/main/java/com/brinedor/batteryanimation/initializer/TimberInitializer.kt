package com.brinedor.batteryanimation.initializer

import android.content.Context
import androidx.startup.Initializer
import timber.log.Timber

/**
 * Runs at app startup with no required initializers before it, and plants Timber's debug tree.
 */
class TimberInitializer: Initializer<Unit> {
    override fun create(context: Context) {
        Timber.plant(Timber.DebugTree())
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
