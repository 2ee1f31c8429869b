// Stand-in for the ad wrapper's NativeAds (not served): a native ad that shows nothing. The
// stand-in AdsUtils never creates one (loadNativeAds returns null). T is bounded by Any so that
// NativeAds<*> can be stored in the app's NativeAds<out Any>? fields.
package com.google.ads.pro.base

import android.widget.FrameLayout

open class NativeAds<T : Any> {
    open val isLoading: Boolean = false

    open fun enableShimmer() {}

    open fun showAds(container: FrameLayout) {}

    open fun destroyAds() {}
}
