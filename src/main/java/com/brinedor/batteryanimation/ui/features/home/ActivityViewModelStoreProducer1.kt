/*
 * Returns the host activity's ViewModelStore, so view models kept there are shared by the
 * activity's fragments and outlive this one.
 */
package com.brinedor.batteryanimation.ui.features.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer1(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
