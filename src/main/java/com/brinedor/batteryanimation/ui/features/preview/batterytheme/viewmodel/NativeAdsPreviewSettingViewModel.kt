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

import timber.log.Timber

/**
 * Tracks one native ad for the preview screen: the held instance, whether it was shown, and
 * whether its last load succeeded.
 */
class NativeAdsPreviewSettingViewModel : ViewModel() {
    private val _isNativePreviewShown = MutableStateFlow(false)
    val isNativePreviewShown: StateFlow<Boolean> = _isNativePreviewShown
    private val _isNativePreviewAdsLoadSuccess = MutableStateFlow(false)
    val isNativePreviewAdsLoadSuccess: StateFlow<Boolean> = _isNativePreviewAdsLoadSuccess

    var nativePreview: NativeAds<*>? = null

    /**
     * Updates the shown state of the native ad.
     * @param isShown A boolean indicating whether the ad is shown or not.
     */
    fun updateAdsShown(isShown: Boolean) {
        _isNativePreviewShown.value = isShown
    }

    /**
     * Loads the native advertisement preview for the specified activity.
     * If the native advertisement preview has already been shown or is null, it triggers loading.
     *
     * @param activity The activity context for loading the native advertisement preview.
     */
    fun loadNativePreview(activity: Activity) {
        viewModelScope.launch {
            // Loads only when no ad is held or the held one was marked shown. A call while an
            // unshown ad is held does nothing.
            if (isNativePreviewShown.value || nativePreview == null) {
               processLoadAds(activity)
            }
        }
    }

    /**
     * Processes the loading of native advertisements for the specified activity.
     * @param activity The activity context for loading native advertisements.
     */
    private fun processLoadAds(activity: Activity) {
        // Keeping the returned instance makes later loadNativePreview calls skip loading until the
        // ad is marked shown.
        nativePreview = AdsUtils.loadNativeAds(
            activity, null, "ID_Native_View_Animation", object : LoadAdsCallback() {
                override fun onLoadFailed(message: String) {
                    super.onLoadFailed(message)
                    Timber.tag("NativePreviewHome").d("Failed")
                    _isNativePreviewAdsLoadSuccess.value = false
                    // A failed load also counts as shown. The next loadNativePreview then loads
                    // again, and destroyAdsIfHasBeenShown releases it.
                    _isNativePreviewShown.value = true
                }

                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    _isNativePreviewAdsLoadSuccess.value = true
                    Timber.tag("NativeHome").d("Success")
                }
            }
        )
    }

    /**
     * Destroys the native advertisement if it has been shown.
     */
    fun destroyAdsIfHasBeenShown() {
        Timber.tag("NativeHome").d(isNativePreviewShown.value.toString())
        // Nothing is released unless the ad was marked shown. Both flags reset and the reference
        // is dropped, so the next call starts a new load.
        if (isNativePreviewShown.value) {
            _isNativePreviewShown.value = false
            _isNativePreviewAdsLoadSuccess.value = false
            nativePreview?.destroyAds()
            nativePreview = null
        }
    }
}
