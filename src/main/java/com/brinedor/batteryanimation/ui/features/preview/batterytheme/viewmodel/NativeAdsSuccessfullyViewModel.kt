package com.brinedor.batteryanimation.ui.features.preview.batterytheme.viewmodel

import android.app.Activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.brinedor.ads.AdsUtils

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Tracks one native ad for the results screen: the held instance, whether it was shown, and
 * whether its last load succeeded.
 */
class NativeAdsSuccessfullyViewModel : ViewModel() {
    private val _isNativeSuccessfullyShown = MutableStateFlow(false)
    val isNativeSuccessfullyShown: StateFlow<Boolean> = _isNativeSuccessfullyShown
    private val _isNativeSuccessfullyAdsLoadSuccess = MutableStateFlow(false)
    val isNativeSuccessfullyAdsLoadSuccess: StateFlow<Boolean> = _isNativeSuccessfullyAdsLoadSuccess
    var nativeSuccessfully: NativeAds<*>? = null

    /**
     * Updates the shown state of the native ad.
     * @param isShown A boolean indicating whether the ad is shown or not.
     */
    fun updateAdsShown(isShown: Boolean) {
        _isNativeSuccessfullyShown.value = isShown
    }

    /**
     * Loads the successful native advertisement preview for the specified activity.
     * If the successful native advertisement preview has already been shown or is null, it triggers loading.
     *
     * @param activity The activity context for loading the successful native advertisement preview.
     */
    fun loadNativeSuccessfully(activity: Activity) {
        viewModelScope.launch {
            // Loads only when no ad is held or the held one was marked shown. A call while an
            // unshown ad is held does nothing.
            if (isNativeSuccessfullyShown.value || nativeSuccessfully == null) {
                processLoadAds(activity)
            }
        }
    }

    /**
     * Processes the loading of successful native advertisements for the specified activity.
     * @param activity The activity context for loading successful native advertisements.
     */
    private fun processLoadAds(activity: Activity) {
        // Keeping the returned instance makes later loadNativeSuccessfully calls skip loading
        // until the ad is marked shown.
        nativeSuccessfully = AdsUtils.loadNativeAds(
            activity, null, "ID_Native_Results", object : LoadAdsCallback() {
                override fun onLoadFailed(message: String) {
                    super.onLoadFailed(message)
                    _isNativeSuccessfullyAdsLoadSuccess.value = false
                    // A failed load also counts as shown. The next loadNativeSuccessfully then
                    // loads again, and destroyAdsIfHasBeenShown releases it.
                    _isNativeSuccessfullyShown.value = true
                }

                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    _isNativeSuccessfullyAdsLoadSuccess.value = true
                }
            }
        )
    }

    /**
     * Destroys the successful native advertisement if it has been shown.
     */
    fun destroyAdsIfHasBeenShown() {
        // Releases only an ad marked shown. Both flags reset and the reference is dropped, so the
        // next load starts fresh.
        if (isNativeSuccessfullyShown.value) {
            _isNativeSuccessfullyShown.value = false
            _isNativeSuccessfullyAdsLoadSuccess.value = false
            nativeSuccessfully?.destroyAds()
            nativeSuccessfully = null
        }
    }
}
