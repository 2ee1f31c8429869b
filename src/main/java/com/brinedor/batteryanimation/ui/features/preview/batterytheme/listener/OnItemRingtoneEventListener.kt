/*
 * Single-method callback that receives an Int ringtone ID on each item click.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.listener

interface OnItemRingtoneEventListener {
    fun onItemRingtoneClick(ringtoneID: Int)
}
