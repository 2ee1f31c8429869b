package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

/** Supplies the default ViewModel factory of the nav graph's back stack entry */
class SuccessfullyFragmentNavFactory(private val backStackEntryDelegate : Lazy<NavBackStackEntry>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value looks up the back stack entry on first use, not at construction.
        return backStackEntryDelegate.value.defaultViewModelProviderFactory
    }

}
