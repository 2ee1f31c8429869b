/*
 * Hands out the host activity's default ViewModel factory, read on each invoke, so the fragment
 * must be attached at that moment.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
