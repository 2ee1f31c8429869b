/*
 * Returns the default ViewModel factory of a lazily resolved back-stack entry, for ViewModels
 * scoped to that navigation graph.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

import kotlin.Lazy

private class NavGraphFactoryProvider(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {
    override fun invoke() = backStackEntry.value.defaultViewModelProviderFactory
}
