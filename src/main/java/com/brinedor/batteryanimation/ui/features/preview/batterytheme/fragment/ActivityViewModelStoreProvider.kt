package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached when this is
     * invoked.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
