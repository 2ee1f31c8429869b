// Stand-in for the ad wrapper's ShowAdsCallback (not served): a plain Java class, so Kotlin
// subclasses may override onShowFailed with either String or String?. Every method does nothing.
package com.google.ads.pro.callback;

public class ShowAdsCallback {
    public void onShowSuccess() {
    }

    public void onAdClosed() {
    }

    public void onShowFailed(String message) {
    }

    public void onGetReward(int amount, String type) {
    }
}
