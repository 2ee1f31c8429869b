/*
 * Shows the preview native ad once the load-success flow emits true, and false emissions are
 * ignored.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import kotlinx.coroutines.flow.FlowCollector

internal class NativePreviewAdsCollector(
    private val fragment: PreviewSettingFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.nativeAdsViewModel.updateAdsShown(true)
            // The container is emptied before showing, so repeated true emissions don't stack ad
            // views.
            fragment.binding.nativeContainer.removeAllViews()
            fragment.nativeAdsViewModel.nativePreview?.showAds(fragment.binding.nativeContainer)
        }
    }
}
