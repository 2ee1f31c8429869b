/*
 * Holds one native ad for the home screen, plus two state flows that describe it. loadNativeHome
 * starts a load only when no ad is held or the held one is marked shown. It first releases a shown
 * ad, then asks AdsUtils for a new one. The load callbacks set the success flag. Calling
 * updateAdsShown(true) after display, or a failed load, is what lets the next load replace the ad.
 */
package com.brinedor.batteryanimation.ui.features.home

import android.app.Activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.brinedor.ads.AdsUtils

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import timber.log.Timber

class NativeAdsHomeTypeSecondViewModel() : ViewModel() {
    private val _isNativeHomeShown = MutableStateFlow(false)
    val isNativeHomeShown: StateFlow<Boolean> = _isNativeHomeShown

    private val _isNativeHomeAdsLoadSuccess = MutableStateFlow(false)
    val isNativeHomeAdsLoadSuccess: StateFlow<Boolean> = _isNativeHomeAdsLoadSuccess

    /**
     * Set from the load call's return value rather than in a callback, so a pending load already
     * makes it non-null and blocks a second load while the shown flag is false.
     */
    var nativeHome: NativeAds<out Any>? = null

    fun updateAdsShown(isShown: Boolean) {
        _isNativeHomeShown.value = isShown
    }

    fun loadNativeHome(activity: Activity) {
        viewModelScope.launch {
            // Worked cases: held ad with shown false means nothing happens; shown true means
            // release and reload; null ad with shown false means a plain load.
            if (_isNativeHomeShown.value || nativeHome == null) {
                // A held ad that was shown or failed is released before the new one replaces it.
                destroyAdsIfHasBeenShown()
                processLoadAds(activity)
            }
        }
    }

    private fun processLoadAds(activity: Activity) {
        nativeHome = AdsUtils.loadNativeAds(activity, null, "ID_Native_Animation", object :
            LoadAdsCallback() {
            override fun onLoadFailed(message: String?) {
                super.onLoadFailed(message)
                Timber.tag("TAG").d("Failed: --------> 2: $message")
                _isNativeHomeAdsLoadSuccess.value = false
                // Marking a failed ad as shown makes the next loadNativeHome call destroy it and
                // retry instead of skipping.
                _isNativeHomeShown.value = true
            }

            override fun onLoadSuccess() {
                super.onLoadSuccess()
                _isNativeHomeAdsLoadSuccess.value = true
                Timber.tag("TAG").d("Success: ---------> 2")
            }
        })
    }

    /**
     * Only clears state when the shown flag is set. An unshown ad, even a failed one, stays held.
     */
    fun destroyAdsIfHasBeenShown() {
        Timber.tag("NativeHome").d(isNativeHomeShown.value.toString())
        if (isNativeHomeShown.value) {
            _isNativeHomeShown.value = false
            _isNativeHomeAdsLoadSuccess.value = false
            nativeHome?.destroyAds()
            nativeHome = null
        }
    }

}
