/*
 * Builds a Hilt view-model factory bound to a navigation back-stack entry, so view models created
 * through it are scoped to that entry.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class HiltNavGraphViewModelFactoryProvider(
    private val fragment: Fragment,
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Wraps the entry's default factory with the activity as context; resolving the lazy entry
        // here requires the graph to be on the back stack.
        return HiltViewModelFactory(
            fragment.requireActivity(),
            backStackEntryDelegate.value.defaultViewModelProviderFactory
        )
    }
}
