/*
 * Writes the title looked up for each emitted ringtone id into the ringtone title text view.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

import com.brinedor.batteryanimation.data.ResourceRepository

import kotlinx.coroutines.flow.FlowCollector

internal class RingtoneIdCollector(
    private val fragment: PreviewSettingFragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.binding.txtRingtoneTitle.text = ResourceRepository.ringtoneIDMapToTitle[value]
    }
}
