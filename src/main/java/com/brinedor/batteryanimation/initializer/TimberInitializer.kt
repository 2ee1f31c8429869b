package com.brinedor.batteryanimation.initializer

import android.content.Context
import androidx.startup.Initializer
import kotlin.collections.emptyList

/**
 * Runs at app startup with no required initializers before it, and does no work.
 */
class TimberInitializer: Initializer<Unit> {
    override fun create(context: Context) {
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
