/*
 * Single-method callback that receives a ThemeColor value on each item click.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.listener

import com.brinedor.batteryanimation.data.dto.animation.ThemeColor

interface OnItemColorEventListener {
    fun onItemColorClick(color: ThemeColor)
}
