/*
 * Data-binding adapters let layouts attach an adapter through the "adapter" attribute on a
 * RecyclerView and the "pagerAdapter" attribute on a ViewPager2.
 */
package com.brinedor.batteryanimation.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.Adapter.StateRestorationPolicy
import androidx.viewpager2.widget.ViewPager2

object RecyclerViewBinding {

    @JvmStatic
    @BindingAdapter("adapter")
    fun bindAdapter(view: RecyclerView, adapter: Adapter<*>) {
        // PREVENT_WHEN_EMPTY holds back restored scroll state until the adapter has items, so a
        // saved position survives data that arrives late. The policy is set before the adapter is
        // attached.
        adapter.stateRestorationPolicy = StateRestorationPolicy.PREVENT_WHEN_EMPTY
        view.adapter = adapter
    }

    @JvmStatic
    @BindingAdapter("pagerAdapter")
    fun bindAdapter(view: ViewPager2, adapter: Adapter<*>) {
        adapter.stateRestorationPolicy = StateRestorationPolicy.PREVENT_WHEN_EMPTY
        view.adapter = adapter
    }
}
