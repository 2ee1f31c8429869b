/*
 * Holds one native ad for the settings screen, plus two flags the UI observes: whether the held ad
 * counts as shown and whether its last load succeeded. loadNativeSetting asks AdsUtils for a new
 * ad only when none is held or the held one is flagged shown. destroyAdsIfHasBeenShown releases a
 * shown ad, resets both flags and clears the reference. The UI marks display through
 * updateAdsShown.
 */
package com.brinedor.batteryanimation.ui.features.settings

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.brinedor.ads.AdsUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class NativeAdsSettingViewModel : ViewModel() {

    var nativeSetting: NativeAds<*>? = null

    private val _isNativeSettingShown = MutableStateFlow(false)
    val isNativeSettingShown: StateFlow<Boolean> = _isNativeSettingShown

    private val _isNativeSettingAdsLoadSuccess = MutableStateFlow(false)
    val isNativeSettingAdsLoadSuccess: StateFlow<Boolean> = _isNativeSettingAdsLoadSuccess

    fun updateAdsShown(isShown: Boolean) {
        _isNativeSettingShown.value = isShown
    }

    fun loadNativeSetting(activity: Activity) {
        viewModelScope.launch {
            // First call: no ad, so it loads; after the ad is flagged shown it loads again; a
            // loaded but unshown ad blocks reloading.
            if (_isNativeSettingShown.value || nativeSetting == null) {
                processLoadAds(activity = activity)
            }
        }
    }

    private fun processLoadAds(activity: Activity) {
        nativeSetting = AdsUtils.loadNativeAds(
            activity,
            null,
            "ID_Native_Setting",
            object : LoadAdsCallback() {
                override fun onLoadFailed(errorMessage: String) {
                    super.onLoadFailed(errorMessage)
                    _isNativeSettingAdsLoadSuccess.value = false
                    // Flagging a failed ad as shown lets the next loadNativeSetting pass the guard
                    // and retry.
                    _isNativeSettingShown.value = true
                }

                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    _isNativeSettingAdsLoadSuccess.value = true
                }
            }
        )
    }

    /**
     * Does nothing unless the shown flag is true; after it runs, nativeSetting is null, so the
     * next load call proceeds.
     */
    fun destroyAdsIfHasBeenShown() {
        if (isNativeSettingShown.value) {
            _isNativeSettingShown.value = false
            _isNativeSettingAdsLoadSuccess.value = false
            nativeSetting?.destroyAds()
            nativeSetting = null
        }
    }

}
