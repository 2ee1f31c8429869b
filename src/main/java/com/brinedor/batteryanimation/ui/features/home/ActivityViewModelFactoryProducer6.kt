/*
 * Returns the host activity's default ViewModelProvider.Factory; requireActivity throws when the
 * fragment has no activity at the time of the call.
 */
package com.brinedor.batteryanimation.ui.features.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer6(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
