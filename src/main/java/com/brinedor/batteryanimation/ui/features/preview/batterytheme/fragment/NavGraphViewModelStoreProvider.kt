/*
 * Hands out the ViewModelStore owned by a back-stack entry, resolving the Lazy delegate on the
 * first call and reusing it after that.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class NavGraphViewModelStoreProvider(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return backStackEntryDelegate.value.viewModelStore
    }
}
