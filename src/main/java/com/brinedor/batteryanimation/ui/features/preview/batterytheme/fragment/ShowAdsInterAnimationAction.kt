/*
 * Defers showing the interstitial ad for one theme until invoked, fitting any no-argument
 * callback.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import com.brinedor.batteryanimation.data.dto.animation.BatteryTheme

class ShowAdsInterAnimationAction(
    private val fragment: SuccessfullyFragment,
    private val batteryTheme: BatteryTheme
) : () -> Unit {
    override fun invoke() {
        fragment.showAdsInterAnimation(batteryTheme)
    }
}
