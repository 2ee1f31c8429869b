package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

/** Supplies the ViewModel store of the nav graph's back stack entry */
class SuccessfullyFragmentNavStore(private val backStackEntryDelegate : Lazy<NavBackStackEntry>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // ViewModels kept here live as long as the graph's back stack entry and are shared across
        // its destinations.
        return backStackEntryDelegate.value.viewModelStore
    }

}
