/*
 * Hands each emitted duration option value to the fragment's handler without checking or mapping
 * it.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import kotlinx.coroutines.flow.FlowCollector

internal class DurationOptionCollector(
    private val fragment: PreviewSettingFragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.handleDurationOption(value)
    }
}
