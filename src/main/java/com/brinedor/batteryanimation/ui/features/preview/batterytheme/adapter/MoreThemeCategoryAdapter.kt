/*
 * Shows a row of battery category names, with the one at currentPosition highlighted. setItems
 * replaces the list and redraws. Tapping a different row moves the highlight, tells the listener
 * the category and its index, and redraws all rows so that both the old and the new row restyle.
 */
package com.brinedor.batteryanimation.ui.features.preview.batterytheme.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.data.dto.animation.BatteryCategory
import com.brinedor.batteryanimation.databinding.ItemTabOtherItemBinding

class MoreThemeCategoryAdapter(
    private val mContext: Context,
    private val onItemClickListener: OnMoreThemeCategorySelected? = null,
) : RecyclerView.Adapter<MoreThemeCategoryAdapter.MoreThemeCategoryViewHolder>() {

    private var listItem = arrayListOf<BatteryCategory>()
    /**
     * Index of the highlighted row. It starts at 0, so the first category is selected, and
     * setItems does not reset it.
     */
    var currentPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreThemeCategoryViewHolder {
        val binding =
            ItemTabOtherItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MoreThemeCategoryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    override fun onBindViewHolder(holder: MoreThemeCategoryViewHolder, position: Int) {
        val item = listItem[position]
        holder.bind(item, position)
    }

    fun setItems(listItem: List<BatteryCategory>) {
        this.listItem.clear()
        // A copy is held, so clearing it on the next call leaves the caller's list untouched.
        this.listItem = ArrayList(listItem)
        notifyDataSetChanged()
    }

    inner class MoreThemeCategoryViewHolder(private val binding: ItemTabOtherItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(category: BatteryCategory, position: Int) {
            binding.categoryName.text = category.name
            // The listener is replaced on every bind and captures that bind's position and
            // category.
            binding.root.setOnClickListener {
                // Tapping the row that is already selected does nothing and fires no callback.
                if (currentPosition != position) {
                    currentPosition = position
                    onItemClickListener?.onMoreThemeCategorySelected(category, position)
                    notifyDataSetChanged()
                }
            }
            // Both branches set the background, text colour and typeface, so a reused view never
            // keeps the other state.
            if (currentPosition == position) {
                binding.categoryName.background = ContextCompat.getDrawable(mContext, R.drawable.bg_other_category_selected)
                binding.categoryName.setTextColor(Color.parseColor("#FFFFFF"))
                binding.categoryName.typeface = Typeface.DEFAULT_BOLD
            } else {
                binding.categoryName.background = ContextCompat.getDrawable(mContext, R.drawable.bg_other_category_unselected)
                binding.categoryName.setTextColor(Color.parseColor("#953F3939"))
                binding.categoryName.typeface = Typeface.DEFAULT
            }
        }

    }

    /**
     * Host callback for a changed selection, fired only when the tapped index differs from
     * currentPosition.
     */
    interface OnMoreThemeCategorySelected {
        fun onMoreThemeCategorySelected(item: BatteryCategory, position: Int)
    }
}
