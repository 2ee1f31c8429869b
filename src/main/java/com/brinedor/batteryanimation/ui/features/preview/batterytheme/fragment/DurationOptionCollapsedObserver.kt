/*
 * Collects the duration-collapsed flow into a new collector, and observe does not return while the
 * flow keeps emitting.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

internal class DurationOptionCollapsedObserver(
    private val fragment: PreviewSettingFragment
) {
    suspend fun observe() {
        fragment.showConfigViewModel.isDurationOptionCollapsed.collect(
            DurationOptionCollapsedCollector(fragment)
        )
    }
}
