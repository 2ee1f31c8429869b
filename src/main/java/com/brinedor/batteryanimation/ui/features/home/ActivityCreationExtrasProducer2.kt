/*
 * Yields the CreationExtras used to build a view model scoped to the fragment's host activity.
 */
package com.brinedor.batteryanimation.ui.features.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A missing producer or a null result falls back to the activity's defaults;
        // requireActivity throws if the fragment has no activity.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
