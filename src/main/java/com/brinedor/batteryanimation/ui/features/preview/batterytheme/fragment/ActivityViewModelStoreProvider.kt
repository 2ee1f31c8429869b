/*
 * Returns the host activity's ViewModelStore when invoked, scoping ViewModels to the activity
 * rather than the fragment, and needs an attached fragment.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
