/*
 * Invoked with true, observes countdown events for the fragment's lifecycle and passes
 * non-negative values to the watch-ads dialog, if present.
 */
package com.brinedor.batteryanimation.ui.features.home

class CountdownStarter(private val fragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(start: Boolean) {
        if (start) {
            fragment.mainViewModel.countdownFinishedEvent.observe(fragment, {
                if (it >= 0) {
                    fragment.watchAdsDialog?.setCountDown(it)
                }
            })
        }
    }
}
