package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

/** Supplies the creation extras, falling back to those of the nav graph's back stack entry */
class SuccessfullyFragmentNavExtras(val extrasProducer: (() -> CreationExtras)?,val backStackEntryDelegate : Lazy<NavBackStackEntry>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {

        // A caller-supplied producer takes precedence; the back stack entry is resolved only when
        // none is given.
        extrasProducer?.let { return it.invoke() }
        return backStackEntryDelegate.value.defaultViewModelCreationExtras
    }
}
