/*
 * Handles the results of showing a reward ad for one battery theme. A granted reward saves that
 * theme as unlocked in shared preferences and raises a flag on the home fragment. A failed show
 * logs and shows a toast.
 */
package com.brinedor.batteryanimation.ui.features.home

import android.content.Context
import android.util.Log
import android.widget.Toast

import com.google.ads.pro.callback.ShowAdsCallback
import com.brinedor.batteryanimation.data.dto.animation.BatteryTheme
import com.brinedor.batteryanimation.utils.SharedPreferencesExt

class WatchAdsInterRewardCallback(private val batteryTheme: BatteryTheme, private val fragment: HomeFragment) : ShowAdsCallback() {
    override fun onAdClosed() {
        super.onAdClosed()
    }

    /**
     * The amount and type are ignored, so any reward unlocks the theme.
     */
    override fun onGetReward(amount: Int, type: String) {
        SharedPreferencesExt.setRewardBatteryTheme(batteryTheme.id, true)
        fragment.isGetRewardInterAnimationMAX = true
    }

    override fun onShowFailed(message: String?) {
        Log.d("RecordActivity.TAG", "onShowFailed: ")
        // The toast needs the fragment's activity as its context.
        Toast.makeText(fragment.activity as Context, "Reward ad show fail!, please check your internet and try later.", Toast.LENGTH_SHORT).show()
    }
}
