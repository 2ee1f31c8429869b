/*
 * Holds one native ad for the wallpaper preview, plus two flags the UI observes: whether the held
 * ad counts as shown and whether its last load succeeded. loadNativeWallpaper asks AdsUtils for a
 * new ad only when no ad is held or the held one is flagged shown. In that case it first releases
 * the spent ad through destroyAdsIfHasBeenShown. The UI reports display through updateAdsShown,
 * and that flag is what lets the next load call replace the ad.
 */
package com.brinedor.batteryanimation.ui.features.preview.wallpaper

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

class NativeAdsWallpaperViewModel: ViewModel() {

    /**
     * Replaced by each load and set to null on destroy; null is what lets the first load call
     * through.
     */
    var nativeWallpaper: NativeAds<*>? = null

    private val _isNativeWallpaperShown = MutableStateFlow(false)
    val isNativeWallpaperShown: StateFlow<Boolean> = _isNativeWallpaperShown

    private val _isNativeWallpaperAdsLoadSuccess = MutableStateFlow(false)
    val isNativeWallpaperAdsLoadSuccess: StateFlow<Boolean> = _isNativeWallpaperAdsLoadSuccess

    fun updateAdsShown(isShown: Boolean) {
        _isNativeWallpaperShown.value = isShown
    }

    fun loadNativeWallpaper(activity: Activity) {
        viewModelScope.launch {
            // First call: no ad, so it loads; after updateAdsShown(true) it destroys and reloads;
            // a loaded but unshown ad is kept and nothing runs.
            if (_isNativeWallpaperShown.value || nativeWallpaper == null) {
                // A held ad that was shown or failed is released before the new one replaces it.
                destroyAdsIfHasBeenShown()
                processLoadAds(activity = activity)
            }
        }
    }

    private fun processLoadAds(activity: Activity) {
        nativeWallpaper = AdsUtils.loadNativeAds(
            activity,
            null,
            "ID_Native_Wallpaper",
            object : LoadAdsCallback() {
                override fun onLoadFailed(errorMessage: String) {
                    super.onLoadFailed(errorMessage)
                    Timber.tag("NativeWallpaper").d("Failed")
                    _isNativeWallpaperAdsLoadSuccess.value = false
                    // Flagging a failed ad as shown makes the next loadNativeWallpaper pass the
                    // guard and retry.
                    _isNativeWallpaperShown.value = true
                }

                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    _isNativeWallpaperAdsLoadSuccess.value = true
                    Timber.tag("NativeWallpaper").d("Success")
                }
            }
        )
    }

    /**
     * Does nothing unless the shown flag is true; the flags are reset so observers drop the old
     * ad's state.
     */
    fun destroyAdsIfHasBeenShown() {
        Timber.tag("NativeWallpaper").d("${isNativeWallpaperShown.value}")
        if (isNativeWallpaperShown.value) {
            _isNativeWallpaperShown.value = false
            _isNativeWallpaperAdsLoadSuccess.value = false
            nativeWallpaper?.destroyAds()
            nativeWallpaper = null
        }
    }

}
