/*
 * Produces the CreationExtras for an activity-scoped view model requested from a fragment.
 */
package com.brinedor.batteryanimation.ui.features.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer8(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Both a null producer and a null result fall through to the activity's defaults; a
        // detached fragment makes requireActivity throw.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
