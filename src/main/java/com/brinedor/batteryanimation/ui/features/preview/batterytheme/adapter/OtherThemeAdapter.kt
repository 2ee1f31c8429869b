/*
 * Holds only an inner view holder over the battery-style item binding; the class itself extends no
 * adapter.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.adapter

import androidx.recyclerview.widget.RecyclerView
import com.brinedor.batteryanimation.databinding.ItemBatteryThemeStyleBinding

class OtherThemeAdapter {
    inner class OtherThemeViewHolder(binding: ItemBatteryThemeStyleBinding): RecyclerView.ViewHolder(binding.root)
}
