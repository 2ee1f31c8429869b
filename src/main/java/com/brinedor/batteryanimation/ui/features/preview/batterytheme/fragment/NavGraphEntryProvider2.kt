/*
 * Fetches the back-stack entry with id navGraphId through findNavController, which needs the
 * fragment hosted in a navigation host, and an id absent from the stack throws.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

private class NavGraphEntryProvider2(
    private val fragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
