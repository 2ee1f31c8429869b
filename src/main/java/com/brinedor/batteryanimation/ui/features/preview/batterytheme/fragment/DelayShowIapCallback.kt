/*
 * A no-argument callback object whose invoke performs no action.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

private class DelayShowIapCallback() : () -> Unit {
    override fun invoke() {
    }
}
