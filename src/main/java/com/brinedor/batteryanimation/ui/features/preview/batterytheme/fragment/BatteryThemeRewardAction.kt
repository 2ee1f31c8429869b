/*
 * Decides what choosing a battery theme does: a position in the fragment's sequence whose theme is
 * not yet rewarded opens the IAP screen, and every other case shows the interstitial ad flow for
 * the theme.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import android.content.Intent
import com.brinedor.batteryanimation.data.dto.animation.BatteryTheme
import com.brinedor.batteryanimation.ui.iap.IAPScreenActivity
import com.brinedor.batteryanimation.utils.SharedPreferencesExt

class BatteryThemeRewardAction(
    private val fragment: SuccessfullyFragment,
    private val pos: Int,
    private val batteryTheme: BatteryTheme
) : () -> Unit {
    override fun invoke() {
        // Both conditions must hold; a theme already marked rewarded in preferences skips the IAP
        // screen even inside the sequence.
        if (fragment.isInSequence(pos) && !SharedPreferencesExt.isBatteryThemeReward(batteryTheme.id)) {
            // Set before the launch, so the fragment holds the chosen theme while the IAP screen
            // is open.
            fragment.selectedTheme = batteryTheme

            // Goes through the fragment's launcher rather than startActivity, with extra "splash"
            // set to 3.
            Intent(
                fragment.requireContext(),
                IAPScreenActivity::class.java
            ).putExtra("splash", 3).apply {
                fragment.launcherIAPWitPremium.launch(this)
            }
        } else {
            fragment.showAdsInterAnimation(batteryTheme)
        }
    }
}
