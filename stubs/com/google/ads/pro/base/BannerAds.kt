// Stand-in for the ad wrapper's BannerAds (not served): a banner that shows nothing. The stand-in
// AdsUtils never creates one (loadBannerAds returns null); the type exists for the app's fields.
package com.google.ads.pro.base

import android.widget.FrameLayout

open class BannerAds<T : Any> {
    open fun showAds(container: FrameLayout) {}

    open fun destroyAds() {}
}
