/*
 * Keeps one native ad for the battery info screen and publishes two flags as StateFlows: whether
 * the held ad counts as shown, and whether its last load succeeded. loadNativeBatteryInfo starts a
 * load only when no ad is held or the held one is marked shown. In that case
 * destroyAdsIfHasBeenShown clears the old ad and both flags, and processLoadAds stores the newly
 * returned ad. Callers report display through updateAdsShown.
 */
package com.brinedor.batteryanimation.ui.features.batteryinfo

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.brinedor.ads.AdsUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class NativeAdsBatteryInfoViewModel : ViewModel() {
    private var nativeBatteryInfo: NativeAds<*>? = null
    private val _isNativeBatteryShown = MutableStateFlow(false)
    val isNativeBatteryShown: StateFlow<Boolean>
        get() = _isNativeBatteryShown

    private val _isNativeBatteryAdsLoadSuccess = MutableStateFlow(false)
    val isNativeBatteryAdsLoadSuccess: StateFlow<Boolean>
        get() = _isNativeBatteryAdsLoadSuccess

    fun getNativeBatteryInfo(): NativeAds<*>? {
        return nativeBatteryInfo
    }

    fun setNativeBatteryInfo(nativeBatteryInfo: NativeAds<*>?) {
        this.nativeBatteryInfo = nativeBatteryInfo
    }

    fun updateAdsShown(isShown: Boolean) {
        _isNativeBatteryShown.value = isShown
    }

    fun loadNativeBatteryInfo(activity: Activity) {
        viewModelScope.launch {
            // If an ad is held but not yet marked shown, the call does nothing, so repeated calls
            // while an ad waits to be displayed start no second load.
            if (_isNativeBatteryShown.value || getNativeBatteryInfo() == null) {
                // A held ad that was shown or failed is released before the new one replaces it.
                destroyAdsIfHasBeenShown()
                processLoadAds(activity)
            }
        }
    }

    private fun processLoadAds(activity: Activity) {
        nativeBatteryInfo = AdsUtils.loadNativeAds(
            activity,
            null,
            "ID_Native_Battery_Health",
            object : LoadAdsCallback() {
                override fun onLoadFailed(message: String?) {
                    super.onLoadFailed(message)
                    _isNativeBatteryAdsLoadSuccess.value = false
                    // Marking a failed ad as shown lets the next loadNativeBatteryInfo pass its
                    // check, destroy this ad and request a new one.
                    _isNativeBatteryShown.value = true
                }

                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    _isNativeBatteryAdsLoadSuccess.value = true
                }
            }
        )
    }

    fun destroyAdsIfHasBeenShown() {
        // When the flag is false nothing is reset, including a held ad.
        if (isNativeBatteryShown.value) {
            _isNativeBatteryShown.value = false
            _isNativeBatteryAdsLoadSuccess.value = false
            nativeBatteryInfo?.destroyAds()
            nativeBatteryInfo = null
        }
    }
}
