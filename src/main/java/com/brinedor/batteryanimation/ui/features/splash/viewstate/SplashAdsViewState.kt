/*
 * Three singleton states for the splash screen's ad load.
 */
package com.brinedor.batteryanimation.ui.features.splash.viewstate

sealed class SplashAdsViewState {
    object Loading : SplashAdsViewState()
    object Success : SplashAdsViewState()
    object Error : SplashAdsViewState()
}
