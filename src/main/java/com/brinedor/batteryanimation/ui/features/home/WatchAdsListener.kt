/*
 * Reacts to the watch-ads dialog for one theme: Upgrade opens IAPScreenActivity, while watching or
 * letting the countdown end both call watchAdsInterReward and then stop the countdown.
 */
package com.brinedor.batteryanimation.ui.features.home

import android.content.Intent
import com.brinedor.batteryanimation.data.dto.animation.BatteryTheme
import com.brinedor.batteryanimation.ui.iap.IAPScreenActivity

class WatchAdsListener(private val fragment: HomeFragment, private val theme: BatteryTheme):
    WatchAdsDialog.WatchAdsDialogListener {
    override fun onUpgrade() {
        fragment.startActivity(
            Intent(fragment.requireContext(), IAPScreenActivity::class.java)
        )
    }

    override fun onWatchAds() {
        fragment.watchAdsInterReward(theme)
        fragment.mainViewModel.stopCountdown()
    }

    override fun onCountDownFinish() {
        // Mirrors onWatchAds, so a finished timer is treated as choosing the ad.
        fragment.watchAdsInterReward(theme)
        fragment.mainViewModel.stopCountdown()
    }
}
