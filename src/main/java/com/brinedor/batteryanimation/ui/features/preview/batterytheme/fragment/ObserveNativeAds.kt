/*
 * Displays the native ad in its container each time the load-success flow emits true.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

suspend fun SuccessfullyFragment.observeNativeAds() {
    nativeAdsViewModel.isNativeSuccessfullyAdsLoadSuccess.collect {
        if (it) {
            nativeAdsViewModel.updateAdsShown(true)
            // Clearing the container first keeps repeated emissions from stacking ad views.
            binding.nativeContainer.removeAllViews()
            nativeAdsViewModel.nativeSuccessfully?.showAds(binding.nativeContainer)
        }
    }
}
