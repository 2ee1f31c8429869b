// Stand-in for the maker's ad library AdsUtils (not served): there is no ad network here, so
// nothing is ever displayed. Loads report onLoadFailed("stand-in") (banner/native loads return
// null); the splash interstitial reports Status.ERROR; a "shown" ad reports what a watched one
// would: onShowSuccess, (onGetReward for rewarded ads,) then onAdClosed, while an empty AdActivity
// covers the screen for a moment as a full-screen ad does (the caller pauses and resumes).
// Callbacks are posted on the main thread, so the caller's code after the call runs first.
package com.brinedor.ads

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.base.InterstitialAds
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback

object AdsUtils {
    private const val TAG = "AdsUtils"
    private const val NO_ADS = "stand-in"
    private const val REWARD_AMOUNT = 1
    private const val REWARD_TYPE = "reward"

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    private fun post(block: () -> Unit) {
        mainHandler.post(block)
    }

    private fun watched(activity: Activity, callback: ShowAdsCallback, rewarded: Boolean) = post {
        activity.startActivity(Intent(activity, AdActivity::class.java))
        callback.onShowSuccess()
        if (rewarded) callback.onGetReward(REWARD_AMOUNT, REWARD_TYPE)
        callback.onAdClosed()
    }

    private fun failLoad(id: String, callback: LoadAdsCallback?) {
        Log.d(TAG, "no ad for $id")
        if (callback != null) post { callback.onLoadFailed(NO_ADS) }
    }

    fun observeLoadAds(activity: Activity, block: () -> Unit) = block()

    /** Reports ERROR through [onState]; the non-null result tells the caller a state will come. */
    fun loadInterstitialSplashAds(
        activity: Activity,
        owner: LifecycleOwner,
        onState: (InterstitialAds.Status) -> Unit
    ): Any? {
        post { onState(InterstitialAds.Status.ERROR) }
        return InterstitialAds.Status.LOADING
    }

    fun showSplashAds(activity: Activity, callback: ShowAdsCallback) = watched(activity, callback, false)

    fun showInterstitialSplashAds(activity: Activity, callback: ShowAdsCallback) =
        watched(activity, callback, false)

    fun loadInterstitialAds(activity: Activity, id: String) = failLoad(id, null)

    fun showInterstitialAds(activity: Activity, id: String, callback: ShowAdsCallback) =
        watched(activity, callback, false)

    fun loadRewardAds(activity: Activity, id: String, callback: LoadAdsCallback? = null) =
        failLoad(id, callback)

    fun showRewardAds(activity: Activity, id: String, callback: ShowAdsCallback) =
        watched(activity, callback, true)

    fun loadRewardInterstitialAds(activity: Activity, id: String) = failLoad(id, null)

    fun showRewardInterstitialAds(
        activity: Activity,
        id: String,
        timeoutMillis: Long,
        callback: ShowAdsCallback
    ) = watched(activity, callback, true)

    fun loadBannerAds(
        activity: Activity,
        container: FrameLayout,
        id: String,
        callback: LoadAdsCallback
    ): BannerAds<*>? {
        failLoad(id, callback)
        return null
    }

    fun loadNativeAds(
        activity: Activity,
        container: FrameLayout?,
        id: String,
        callback: LoadAdsCallback
    ): NativeAds<*>? {
        failLoad(id, callback)
        return null
    }

    fun disableOpenAds() {}

    fun enableOpenAds() {}
}
