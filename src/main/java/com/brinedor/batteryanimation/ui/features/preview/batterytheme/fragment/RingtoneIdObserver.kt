/*
 * Collects the edit-theme selected ringtone id flow into a new collector until collection stops.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.fragment

internal class RingtoneIdObserver(
    private val fragment: PreviewSettingFragment
) {
    suspend fun observe() {
        fragment.editThemeViewModel.selectedRingtoneID.collect(
            RingtoneIdCollector(fragment)
        )
    }
}
