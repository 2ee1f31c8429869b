package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

import kotlin.Lazy

private class NavGraphViewModelStoreProvider(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {
    /**
     * The back stack entry is resolved on first access and then reused.
     */
    override fun invoke() = backStackEntry.value.viewModelStore
}
