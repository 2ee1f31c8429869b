/*
 * Finds the back-stack entry for the given navigation graph id through the fragment's nav
 * controller.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavGraphBackStackEntryProvider(
    private val fragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        // getBackStackEntry throws IllegalArgumentException when no entry with this id is on the
        // back stack.
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
