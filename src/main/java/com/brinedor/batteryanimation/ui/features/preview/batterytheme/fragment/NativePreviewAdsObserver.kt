/*
 * Feeds the ad load-success flow into a new collector, and observe stays suspended while
 * collecting.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

internal class NativePreviewAdsObserver(
    private val fragment: PreviewSettingFragment
) {
    suspend fun observe() {
        fragment.nativeAdsViewModel.isNativePreviewAdsLoadSuccess.collect(
            NativePreviewAdsCollector(fragment)
        )
    }
}
