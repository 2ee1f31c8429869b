/*
 * Relays each hide-animation collapsed flag to the fragment's handler, one call per emitted value,
 * with no filtering.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import kotlinx.coroutines.flow.FlowCollector

internal class HideAnimationCollapsedCollector(
    private val fragment: PreviewSettingFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.handleHideAnimationOptionCollapsedStateChange(value)
    }
}
