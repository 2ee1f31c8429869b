/*
 * Yields ViewModel creation extras, preferring a caller-supplied producer over the host activity's
 * defaults.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityCreationExtrasProvider(
    private val fragment: Fragment,
    private val extrasProducer: (() -> CreationExtras)?
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        // This branch runs when the producer is absent or returns null, and requireActivity throws
        // if the fragment is detached.
        return extras ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
