/*
 * Builds one home row per category: the category name above a horizontal grid with two rows that
 * holds the category's themes. Every bind creates a new BatteryThemesAdapter, hands it a copy of
 * the theme list and the shared event listener, and flushes the data binding. Groupie's diff
 * treats two rows as the same row when their categories are equal, and rebinds that row only when
 * its theme list differs.
 */
package com.brinedor.batteryanimation.ui.features.home.groupie

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.data.dto.animation.CategoryWithBatteryThemes
import com.brinedor.batteryanimation.databinding.ItemCategoryWithThemesBinding
import com.brinedor.batteryanimation.ui.features.home.adapter.BatteryThemesAdapter
import com.brinedor.batteryanimation.ui.features.home.listener.OnItemBatteryThemeEventListener
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class ItemCategoryWithThemes(
    private val categoryWithThemes: CategoryWithBatteryThemes,
    private val eventListener: OnItemBatteryThemeEventListener
) :
    BindableItem<ItemCategoryWithThemesBinding>() {
    override fun bind(binding: ItemCategoryWithThemesBinding, position: Int) {
        val layoutManager =
            GridLayoutManager(binding.root.context, 2, RecyclerView.HORIZONTAL, false).apply {
                // The first theme spans both grid rows, and every later theme takes one. With 5
                // themes, the first column holds item 0 alone and the next two columns hold items
                // 1–2 and 3–4.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (position == 0) 2 else 1
                    }
                }
            }
        // A new adapter is made on every bind, so nothing carries over from the previous binding
        // of this view.
        binding.adapter = BatteryThemesAdapter()
        binding.tvCategory.text = categoryWithThemes.category.name
        binding.rcvBatteryThemes.layoutManager = layoutManager
        // The toMutableList call gives the adapter a copy of the category's list.
        binding.adapter?.submitList(categoryWithThemes.batteryThemes.toMutableList())
        binding.adapter?.setOnItemBatteryThemeEventListener(eventListener)
        // Applies the pending data-binding changes, such as the new adapter variable, right away
        // instead of on the next frame.
        binding.executePendingBindings()
    }

    override fun initializeViewBinding(view: View): ItemCategoryWithThemesBinding {
        return ItemCategoryWithThemesBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_category_with_themes
    }


    override fun isSameAs(other: Item<*>): Boolean {
        if (other !is ItemCategoryWithThemes) return false
        return this.categoryWithThemes.category == other.categoryWithThemes.category
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        if (other !is ItemCategoryWithThemes) return false
        return this.categoryWithThemes.batteryThemes == other.categoryWithThemes.batteryThemes
    }
}
