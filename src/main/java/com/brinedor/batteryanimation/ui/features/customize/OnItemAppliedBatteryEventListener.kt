/*
 * Callback contract for an applied-theme item: one method for a tap on the item and one for its
 * delete button.
 */
package com.brinedor.batteryanimation.ui.features.customize

import com.brinedor.batteryanimation.data.dto.animation.AppliedBatteryTheme

interface OnItemAppliedBatteryEventListener {
    fun onItemAppliedBatteryClick(appliedTheme: AppliedBatteryTheme)
    fun onDeleteButtonClick(appliedTheme: AppliedBatteryTheme)
}
