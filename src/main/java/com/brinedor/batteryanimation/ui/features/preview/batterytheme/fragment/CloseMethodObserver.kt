/*
 * Ties the view model's close-method flow to a fresh collector, and observe stays suspended while
 * that collection runs.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

internal class CloseMethodObserver(
    private val fragment: PreviewSettingFragment
) {
    suspend fun observe() {
        fragment.showConfigViewModel.closeMethod.collect(
            CloseMethodCollector(fragment)
        )
    }
}
