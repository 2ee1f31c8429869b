/*
 * Launches each home-screen observer in its own child coroutine of the receiver scope, so one
 * long-running collection cannot block the others.
 */
package com.brinedor.batteryanimation.ui.features.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.observeAll(fragment: HomeFragment) {
    launch {
        fragment.collectTrendingThemes()
    }
    launch {
        fragment.collectRestThemes()
    }
    launch {
        fragment.collectNativeHomeAdsLoadSuccess()
    }

    launch {
        observeCountDownRunning(fragment)
    }

    launch {
        observeRemoveAds(fragment)
    }
}
