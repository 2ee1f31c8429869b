/*
 * Callback that forwards each count value to the fragment's watch-ads dialog, skipping negative
 * values and a null dialog.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

class CountDownObserver(private val fragment: SuccessfullyFragment) : (Int) -> Unit {
    override fun invoke(value: Int) {
        if (value >= 0) {
            fragment.watchAdsDialog?.setCountDown(value)
        }
    }
}
