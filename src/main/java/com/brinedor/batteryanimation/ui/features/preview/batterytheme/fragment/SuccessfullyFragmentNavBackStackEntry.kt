package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

/** Looks up the back stack entry of the given nav graph */
class SuccessfullyFragmentNavBackStackEntry(private val fragment : Fragment,private val navGraphId : Int) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        // Throws IllegalArgumentException if navGraphId is not on the back stack, so call only
        // while that graph is active.
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
