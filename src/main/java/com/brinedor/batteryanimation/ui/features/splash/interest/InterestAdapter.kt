/*
 * Displays interest categories as selectable tiles and tracks which ones the user has toggled on.
 * Selection state lives in a map keyed by each category's image resource id. A tap flips that
 * entry, tells the registered listener, and asks RecyclerView to rebind the row. Binding then
 * reads the map to show or hide the two chosen overlays. Replacing the data list leaves the map
 * untouched, so a selection stays on any new category with the same resource id.
 */
package com.brinedor.batteryanimation.ui.features.splash.interest

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinedor.batteryanimation.databinding.ItemInterestCategoryBinding
import com.brinedor.batteryanimation.utils.beGone
import com.brinedor.batteryanimation.utils.beVisible

class InterestAdapter : RecyclerView.Adapter<InterestAdapter.InterestViewHolder>() {

    /**
     * Backing list for the rows; its index is the adapter position used by clicks and binding.
     */
    private val categories = mutableListOf<InterestCategory>()
    /**
     * No entry means the tile was never tapped and is shown as unselected. Categories that share a
     * resId also share one selection state.
     */
    private val selectedItemMap = LinkedHashMap<Int, Boolean>()
    private var onItemInterestEventListener: OnItemInterestClickListener? = null

    inner class InterestViewHolder(val binding: ItemInterestCategoryBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        init {
            binding.root.setOnClickListener {
                val key = categories[adapterPosition].resId
                // Checks whether this tile has been tapped before; the first tap goes to the else
                // branch.
                if (selectedItemMap[key] != null) { // đã được select
                    val isSelected = selectedItemMap[key]
                    if (isSelected == true) {
                        onItemInterestEventListener?.onItemInterestUnselect(categories[this.adapterPosition])
                    } else {
                        onItemInterestEventListener?.onItemInterestSelect(categories[this.adapterPosition])
                    }
                    // Flips the stored state after the listener call, so true leads to an unselect
                    // callback and then false is stored, and false leads to a select callback and
                    // then true.
                    selectedItemMap[key] = !(isSelected!!)
                } else {
                    selectedItemMap[key] = true
                    onItemInterestEventListener?.onItemInterestSelect(categories[this.adapterPosition])
                    // Cập nhật trực tiếp view chosen
                    binding.frameChosen.beGone()
                    binding.frameChosenGray.beGone()
                }
                // Set item thay đổi
                notifyItemChanged(this.bindingAdapterPosition)
            }

        }

        /**
         * Holders are recycled, so every branch must set both overlays explicitly. A missing entry
         * and a false entry look the same.
         */
        fun bind(interest : InterestCategory){
            binding.imgBackground.setImageResource(interest.resId)
            binding.txtTitle.text = interest.title

            val key = interest.resId
            if(selectedItemMap[key] != null){
                if(selectedItemMap[key] == true){
                    binding.frameChosen.beVisible()
                    binding.frameChosenGray.beVisible()
                }else{
                    binding.frameChosen.beGone()
                    binding.frameChosenGray.beGone()
                }
            }else{
                binding.frameChosen.beGone()
                binding.frameChosenGray.beGone()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterestViewHolder {
        val binding = ItemInterestCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return InterestViewHolder(binding)
    }

    /**
     * Replaces the rows without clearing the selection map.
     */
    fun updateDataList(interestList: List<InterestCategory>) {
        categories.clear()
        categories.addAll(interestList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: InterestViewHolder, position: Int) {
        holder.bind(categories[position])
    }

    fun setOnItemInterestClickListener(listener: OnItemInterestClickListener) {
        onItemInterestEventListener = listener
    }
}
