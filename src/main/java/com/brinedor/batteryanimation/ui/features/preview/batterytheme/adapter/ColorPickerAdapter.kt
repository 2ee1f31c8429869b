/*
 * Lists ThemeColor entries as colour swatches and marks the selected one with a stroke image.
 * Diffing of submitted lists runs on a shared single background thread. updateSelectedColor sets
 * the selection and redraws every row, and a click passes the row's ThemeColor to the listener.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.adapter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brinedor.batteryanimation.data.dto.animation.ThemeColor
import com.brinedor.batteryanimation.databinding.ItemColorPickerBinding
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.listener.OnItemColorEventListener
import com.brinedor.batteryanimation.utils.beVisibleIf
import java.util.concurrent.Executors

class ColorPickerAdapter :
    ListAdapter<ThemeColor, ColorPickerAdapter.ThemeColorViewHolder>(
        AsyncDifferConfig.Builder(diffUtil)
            .setBackgroundThreadExecutor(
                diffExecutor
            ).build()
    ){
    private var onItemColorEventListener: OnItemColorEventListener? = null
    private var selectedColor: ThemeColor = ThemeColor()
    companion object {
        /** One diff thread for every adapter of this kind, however many screens build one. */
        private val diffExecutor = Executors.newSingleThreadExecutor()

        private val diffUtil = object : DiffUtil.ItemCallback<ThemeColor>() {
            // Rows match by name, so a colour whose fields change under the same name is rebound
            // in place.
            override fun areItemsTheSame(oldItem: ThemeColor, newItem: ThemeColor) =
                oldItem.name == newItem.name
            override fun areContentsTheSame(oldItem: ThemeColor, newItem: ThemeColor) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeColorViewHolder {
        val binding = ItemColorPickerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ThemeColorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ThemeColorViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun submitList(list: MutableList<ThemeColor>?) {
        // A null list is submitted as empty, which clears the swatches.
        super.submitList(list ?: emptyList())
    }

    fun updateSelectedColor(color: ThemeColor)
    {
        selectedColor = color
        // All rows rebind, so the old selection's stroke hides and the new one's shows.
        notifyDataSetChanged()
    }

    fun setOnItemColorEventListener(listener: OnItemColorEventListener)
    {
        this.onItemColorEventListener = listener
    }

    inner class ThemeColorViewHolder(private val binding: ItemColorPickerBinding) : RecyclerView.ViewHolder(binding.root)
    {
        init{
            binding.root.setOnClickListener {
                onItemColorEventListener?.onItemColorClick(getItem(position))
            }
        }
        fun bind(themeColor: ThemeColor)
        {
            // Selection is by name only, so a selected colour with the same name as a list entry
            // marks that row even if its colour strings differ.
            binding.imgStroke.beVisibleIf(themeColor.name == selectedColor.name)
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
            // coreColor and strokeColor must be valid colour strings such as #RRGGBB.
            binding.imgCoreColor.setImageDrawable(ColorDrawable(Color.parseColor(themeColor.coreColor)))
            binding.imgCoreColor.setBorderColor(Color.parseColor(themeColor.strokeColor))
        }
    }
}
