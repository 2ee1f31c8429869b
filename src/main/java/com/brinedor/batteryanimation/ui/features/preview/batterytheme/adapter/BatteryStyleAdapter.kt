/*
 * Shows battery style numbers in a RecyclerView, drawing each one as a thumbnail from one shared
 * BatteryTheme. The host sets the data type, the theme and the listener, then submits style
 * numbers. It calls updateSelectedStyle to move the blue stroke. Each bind loads the thumbnail
 * either from the network or from the theme's image file, and a click passes the row's style
 * number to the listener.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.data.dto.animation.BatteryTheme
import com.brinedor.batteryanimation.databinding.ItemBatteryThemeStyleBinding
import com.brinedor.batteryanimation.ui.features.preview.batterytheme.listener.OnItemBatteryStyleEventListener
import java.io.File

class BatteryStyleAdapter() :
    ListAdapter<Int, BatteryStyleAdapter.BatteryStyleViewHolder>(diffUtil) {

    private var onItemBatteryStyleEventListener: OnItemBatteryStyleEventListener? = null
    /**
     * Either NETWORK_DATA or LOCAL_DATA, and any other value takes the file branch in bind.
     * Changing it, or changing the theme, redraws nothing until the rows bind again.
     */
    private var dataType = NETWORK_DATA
    private var selectedStyle = 1
    private var batteryTheme = BatteryTheme()

    override fun onViewAttachedToWindow(holder: BatteryStyleViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.refreshLayout()
    }

    companion object {
        /**
         * Items are plain style numbers, so both identity and content come down to value equality.
         */
        private val diffUtil = object : DiffUtil.ItemCallback<Int>() {
            override fun areItemsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
            override fun areContentsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
        }

        const val NETWORK_DATA = 1
        const val LOCAL_DATA = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatteryStyleViewHolder {
        val binding = ItemBatteryThemeStyleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BatteryStyleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BatteryStyleViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun submitList(list: MutableList<Int>?) {
        // A null list is submitted as empty, which clears the rows.
        super.submitList(list ?: emptyList())
    }

    fun updateSelectedStyle(style: Int) {
        selectedStyle = style
        // Every row's stroke depends on selectedStyle, so all rows rebind. For example, moving
        // from 1 to 3 restrokes both of those cards.
        notifyDataSetChanged()
    }

    fun setDataType(dataType: Int) {
        this.dataType = dataType
    }

    fun setOnItemBatteryStyleEventListener(listener: OnItemBatteryStyleEventListener) {
        this.onItemBatteryStyleEventListener = listener
    }

    fun setBatteryTheme(batteryTheme: BatteryTheme) {
        this.batteryTheme = batteryTheme
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class BatteryStyleViewHolder(private val binding: ItemBatteryThemeStyleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.cardHolder.setOnClickListener {
                // Reads the item at the holder's position at click time, not the value it was
                // bound with.
                onItemBatteryStyleEventListener?.onBatteryStyleClick(getItem(position))
            }
        }

        fun bind(style: Int) {
            binding.style = style
            binding.executePendingBindings()
            if (selectedStyle == style) {
                binding.cardHolder.strokeColor =
                    binding.root.context.getColor(R.color.blue_1)
            } else {
                binding.cardHolder.strokeColor =
                    binding.root.context.getColor(R.color.transparent)
            }
            binding.thumbBatteryTheme.setStyle(style)

            if (dataType == NETWORK_DATA) {
                binding.thumbBatteryTheme.loadThemeFromNetwork(batteryTheme)
            } else {
                binding.thumbBatteryTheme.loadThemeFromFile(File(batteryTheme.image))
            }
        }

        fun refreshLayout() {
            val thumb = binding.thumbBatteryTheme
            // Runs 150 ms after attach, posted on the thumbnail's view, and asks it to lay out
            // again.
            thumb.postDelayed({
                thumb.requestLayout()
            }, 150)
        }
    }
}
