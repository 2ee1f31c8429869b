/*
 * Single-method callback that receives an Int style value on each item click.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.listener

interface OnItemBatteryStyleEventListener {
    fun onBatteryStyleClick(style: Int)
}
