/*
 * Renders a list of wallpaper categories as text labels, highlights the one equal to the selected
 * category, and reports label taps to a registered listener. Lists passed to submitList are diffed
 * on one background thread shared by every adapter of this kind. Rows count as the same item when
 * their names match, and are redrawn when the categories are not equal. The selection is kept
 * outside the list, so changing it goes through updateSelectedCategory, which rebinds every row.
 * Taps are reported only after a listener has been set.
 */
package com.brinedor.batteryanimation.ui.features.wallpaper.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.data.dto.wallpaper.WallpaperCategory
import com.brinedor.batteryanimation.databinding.ItemWallpaperCategoryBinding
import com.brinedor.batteryanimation.ui.features.wallpaper.listener.OnItemWallpaperCategoryEventListener
import java.util.concurrent.Executors

class WallpaperCategoryAdapter :
    ListAdapter<WallpaperCategory, WallpaperCategoryAdapter.WallpaperCategoryViewHolder>(
        AsyncDifferConfig.Builder(diffUtil)
            .setBackgroundThreadExecutor(diffExecutor)
            .build()
    ) {

    /**
     * Matches the view model's starting selection, WallpaperCategory("0", "All"); bind compares
     * each row against it with ==.
     */
    private var selectedCategory = WallpaperCategory("0", "All")
    /**
     * Null until setOnItemWallpaperCategoryEventListener is called; while it is null, the safe
     * call drops taps.
     */
    private var onItemWallpaperCategoryEventListener: OnItemWallpaperCategoryEventListener? = null

    companion object {
        /** One diff thread for every adapter of this kind, however many screens build one. */
        private val diffExecutor = Executors.newSingleThreadExecutor()

        private val diffUtil = object : DiffUtil.ItemCallback<WallpaperCategory>() {
            override fun areItemsTheSame(
                oldItem: WallpaperCategory,
                newItem: WallpaperCategory
            ): Boolean {
                // Identity is the name alone, so two categories with different ids but the same
                // name count as one row, and a renamed category is treated as a removal plus an
                // insertion.
                return oldItem.name == newItem.name
            }

            override fun areContentsTheSame(
                oldItem: WallpaperCategory,
                newItem: WallpaperCategory
            ): Boolean {
                // Relies on WallpaperCategory's equals; any row whose old and new items fail this
                // check is rebound.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WallpaperCategoryViewHolder {
        val binding = ItemWallpaperCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return WallpaperCategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WallpaperCategoryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun submitList(list: List<WallpaperCategory>?) {
        // A null list is passed on as an empty list, so the differ clears every row.
        super.submitList(list ?: emptyList())
    }

    fun updateSelectedCategory(category: WallpaperCategory) {
        selectedCategory = category
        // The selection is not part of the submitted items, so the differ sees no change; every
        // visible row must be rebound to move the highlight from the old category to the new one.
        notifyDataSetChanged()
    }

    inner class WallpaperCategoryViewHolder(private val binding: ItemWallpaperCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Registered once per holder rather than on each bind; the item is looked up at tap
            // time, so a recycled holder reports the row it currently shows.
            binding.txtWallpaperName.setOnClickListener {
                onItemWallpaperCategoryEventListener?.onItemWallpaperCategoryClick(
                    getItem(
                        position
                    )
                )
            }
        }

        fun bind(category: WallpaperCategory) {
            binding.txtWallpaperName.text = category.name
            // Both branches set the text colour and the background, because a recycled holder may
            // still carry the other style.
            if (selectedCategory == category) {
                binding.txtWallpaperName.setTextColor(Color.WHITE)
                binding.txtWallpaperName.background = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.bg_gradient_button
                )
            } else {
                binding.txtWallpaperName.setTextColor(Color.BLACK)
                binding.txtWallpaperName.background = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.bg_ripple_white_rounded_rectangle
                )
            }
        }
    }

    fun setOnItemWallpaperCategoryEventListener(listener: OnItemWallpaperCategoryEventListener) {
        this.onItemWallpaperCategoryEventListener = listener
    }

}
