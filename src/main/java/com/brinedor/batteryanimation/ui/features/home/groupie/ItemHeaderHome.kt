/*
 * A fixed header row for the home list: bind sets nothing, and Groupie only needs the layout id
 * and the view binding to inflate and reuse it.
 */
package com.brinedor.batteryanimation.ui.features.home.groupie

import android.view.View
import com.brinedor.batteryanimation.R
import com.brinedor.batteryanimation.databinding.ItemHeaderHomeBinding
import com.xwray.groupie.viewbinding.BindableItem

class ItemHeaderHome : BindableItem<ItemHeaderHomeBinding>() {
    override fun initializeViewBinding(view: View): ItemHeaderHomeBinding {
        return ItemHeaderHomeBinding.bind(view)
    }

    override fun bind(binding: ItemHeaderHomeBinding, position: Int) {

    }

    override fun getLayout(): Int {
        return R.layout.item_header_home
    }
}
