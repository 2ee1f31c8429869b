/*
 * Launches native-ad collection and download-state collection as separate coroutines in the given
 * scope.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each collector gets its own launch, so one suspending never blocks the other, and this function
 * returns without waiting for either.
 */
suspend fun CoroutineScope.addObserversBlock(fragment: SuccessfullyFragment) {
    launch {
        fragment.collectNativeAds()
    }

    launch {
        fragment.collectDownloadState()
    }
}
