/*
 * Marks home native ads shown whenever the load-result flow emits true, ignoring null and false.
 */
package com.brinedor.batteryanimation.ui.features.home

suspend fun HomeFragment.collectNativeHomeAdsLoadSuccess() {
    nativeAdsViewModel.isNativeHomeAdsLoadSuccess.collect {
        it?.let { isSuccess ->
            if (isSuccess)
                nativeAdsViewModel.updateAdsShown(true)
        }
    }
}
