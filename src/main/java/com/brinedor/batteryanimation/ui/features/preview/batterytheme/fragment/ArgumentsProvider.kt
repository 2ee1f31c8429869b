/*
 * Supplies the fragment's arguments Bundle, failing with an IllegalStateException that names the
 * fragment when no arguments were set.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

private class ArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke() = checkNotNull(fragment.arguments) {
        "Fragment $fragment has null arguments"
    }
}
