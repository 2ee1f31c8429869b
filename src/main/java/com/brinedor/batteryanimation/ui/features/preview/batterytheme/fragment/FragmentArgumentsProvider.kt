/*
 * Returns the fragment's arguments, throwing IllegalStateException that names the fragment instead
 * of returning null when none were set.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
