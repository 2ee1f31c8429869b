/*
 * Passes each collapsed-state flag for the duration option straight to the fragment's handler,
 * unchanged and in emission order.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import kotlinx.coroutines.flow.FlowCollector

internal class DurationOptionCollapsedCollector(
    private val fragment: PreviewSettingFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.handleDurationOptionCollapsedStateChange(value)
    }
}
