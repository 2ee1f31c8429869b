/*
 * Reads creation extras from a navigation back-stack entry held lazily, so the entry is first
 * looked up when this is called, not when constructed.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class HiltNavGraphViewModelExtrasProvider(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return backStackEntryDelegate.value.defaultViewModelCreationExtras
    }
}
