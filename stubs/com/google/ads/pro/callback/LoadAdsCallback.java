// Stand-in for the ad wrapper's LoadAdsCallback (not served): a plain Java class, so Kotlin
// subclasses may override onLoadFailed with either String or String?. Every method does nothing.
package com.google.ads.pro.callback;

public class LoadAdsCallback {
    public void onLoadSuccess() {
    }

    public void onLoadFailed(String message) {
    }
}
