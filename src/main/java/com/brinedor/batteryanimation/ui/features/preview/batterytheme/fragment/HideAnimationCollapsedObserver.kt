/*
 * Collects the hide-animation collapsed flow into a new collector, and observe does not return
 * while that flow keeps emitting.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

internal class HideAnimationCollapsedObserver(
    private val fragment: PreviewSettingFragment
) {
    suspend fun observe() {
        fragment.showConfigViewModel.isHideAnimationCollapsed.collect(
            HideAnimationCollapsedCollector(fragment)
        )
    }
}
