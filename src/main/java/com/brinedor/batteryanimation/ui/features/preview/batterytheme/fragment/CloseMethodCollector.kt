/*
 * Forwards each close-method value from a flow to the preview fragment's handler, one call per
 * emission.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import kotlinx.coroutines.flow.FlowCollector

internal class CloseMethodCollector(
    private val fragment: PreviewSettingFragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.handleCloseMethodOption(value)
    }
}
