/*
 * Starts collecting the duration option flow, so observe must run in a coroutine because it
 * suspends while collecting.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

internal class DurationOptionObserver(
    private val fragment: PreviewSettingFragment
) {
    suspend fun observe() {
        fragment.showConfigViewModel.durationOption.collect(
            DurationOptionCollector(fragment)
        )
    }
}
