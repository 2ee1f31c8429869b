/*
 * Supplies the ViewModelStore of a lazily resolved back-stack entry, so ViewModels live as long as
 * that navigation graph entry.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class HiltNavGraphViewModelStoreProvider(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return backStackEntryDelegate.value.viewModelStore
    }
}
