/*
 * Reads default creation extras from a lazily resolved back-stack entry, and the entry is only
 * resolved on the first invoke.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

import kotlin.Lazy

private class HiltNavGraphCreationExtrasProvider(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> CreationExtras {
    override fun invoke() = backStackEntry.value.defaultViewModelCreationExtras
}
