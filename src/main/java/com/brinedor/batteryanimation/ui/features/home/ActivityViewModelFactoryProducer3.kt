/*
 * Supplies the host activity's default ViewModelProvider.Factory for activity-scoped view models;
 * requireActivity throws if the fragment is not attached.
 */
package com.brinedor.batteryanimation.ui.features.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer3(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
