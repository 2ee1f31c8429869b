/*
 * Supplies the default ViewModel factory of a back stack entry, which the Lazy resolves on first
 * use.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class SuccessfullyFragmentNavFactoryAlt(private val backStackEntryDelegate : Lazy<NavBackStackEntry>) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return backStackEntryDelegate.value.defaultViewModelProviderFactory
    }

}
