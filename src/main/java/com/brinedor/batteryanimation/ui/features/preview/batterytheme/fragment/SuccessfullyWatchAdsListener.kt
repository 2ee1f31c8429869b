/*
 * Handles watch-ads dialog callbacks for one theme: upgrading opens the IAP screen, while watching
 * or letting the countdown run out both start the rewarded interstitial and stop the countdown.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import android.content.Intent
import com.brinedor.batteryanimation.data.dto.animation.BatteryTheme
import com.brinedor.batteryanimation.ui.features.home.WatchAdsDialog
import com.brinedor.batteryanimation.ui.iap.IAPScreenActivity

class SuccessfullyWatchAdsListener(
    private val fragment: SuccessfullyFragment,
    private val theme: BatteryTheme
) : WatchAdsDialog.WatchAdsDialogListener {

    override fun onUpgrade() {
        // Started with startActivity, so no result comes back to the fragment.
        Intent(fragment.requireContext(), IAPScreenActivity::class.java).apply {
            fragment.startActivity(this)
        }
    }

    override fun onWatchAds() {
        fragment.watchAdsInterReward(theme)
        fragment.successfullyViewModel.stopCountdown()
    }

    /**
     * Same steps as onWatchAds: a finished countdown is treated as agreeing to watch.
     */
    override fun onCountDownFinish() {
        fragment.watchAdsInterReward(theme)
        fragment.successfullyViewModel.stopCountdown()
    }
}
