/*
 * Reacts to a rewarded ad shown for one battery theme. A granted reward records that theme's id as
 * rewarded through SharedPreferencesExt and sets the fragment's flag. A failed show logs and shows
 * a toast.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import android.util.Log
import android.widget.Toast
import com.google.ads.pro.callback.ShowAdsCallback
import com.brinedor.batteryanimation.data.dto.animation.BatteryTheme
import com.brinedor.batteryanimation.utils.SharedPreferencesExt

class SuccessfullyFragmentRewardCallback(private val batteryTheme: BatteryTheme,private val fragment: SuccessfullyFragment) : ShowAdsCallback() {
    override fun onGetReward(amount: Int, type: String) {
        // The amount and type are ignored, so any reward unlocks this theme.
        SharedPreferencesExt.setRewardBatteryTheme(batteryTheme.id, true)
        fragment.isAdsInterRewardShowed = true
    }

    override fun onShowFailed(error: String?) {
        Log.d("RecordActivity.TAG", "onShowFailed: ")
        Toast.makeText(fragment.activity, "Reward ad show fail!, please check your internet and try later.", Toast.LENGTH_SHORT).show()
    }
}
