// Stand-in for the ad wrapper's InterstitialAds (not served): only its load Status enum is used.
package com.google.ads.pro.base

open class InterstitialAds {
    enum class Status { LOADING, LOADED, ERROR, NONE }
}
