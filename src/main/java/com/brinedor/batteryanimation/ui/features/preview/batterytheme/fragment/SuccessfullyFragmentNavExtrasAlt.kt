/*
 * Supplies ViewModel creation extras, preferring the given producer; only without one is the back
 * stack entry resolved for its default extras.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class SuccessfullyFragmentNavExtrasAlt(val extrasProducer: (() -> CreationExtras)?,val backStackEntryProducer: Lazy<NavBackStackEntry>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.let { return it.invoke() }
        return backStackEntryProducer.value.defaultViewModelCreationExtras
    }
}
