/*
 * Yields creation extras for a ViewModel scoped to a navigation graph, preferring the caller's
 * producer and otherwise using the back-stack entry's defaults.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

import kotlin.Lazy

private class NavGraphCreationExtrasProvider(
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val extrasProducer: (() -> CreationExtras)?
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        // The lazy entry is resolved only on this fallback path.
        return extras ?: backStackEntry.value.defaultViewModelCreationExtras
    }
}
