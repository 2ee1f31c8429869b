// Stand-in for Groupie's GroupieAdapter (not served): a RecyclerView adapter over groups. The view
// type is the item's layout id; rows are inflated from it and bound by the item. Group changes are
// applied with DiffUtil, using the items' isSameAs/hasSameContentAs.
package com.xwray.groupie

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

open class GroupieAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val groups = ArrayList<Group>()
    private var items: List<Item<*>> = emptyList()
    /** The item that last reported each view type: onCreateViewHolder asks it for a holder. */
    private val itemForViewType = HashMap<Int, Item<*>>()
    private val boundItems = HashMap<RecyclerView.ViewHolder, Item<*>>()
    private val onGroupChanged: () -> Unit = { refresh() }

    fun add(group: Group) {
        groups.add(group)
        group.registerGroupDataObserver(onGroupChanged)
        refresh()
    }

    fun getItem(position: Int): Item<*> = items[position]

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return item.getLayout().also { itemForViewType[it] = item }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val item = itemForViewType[viewType] ?: items.first { it.getLayout() == viewType }
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return item.createViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        boundItems[holder] = item
        item.asRaw().bind(holder, position)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        boundItems[holder]?.asRaw()?.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        boundItems[holder]?.asRaw()?.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        boundItems.remove(holder)
    }

    private fun refresh() {
        val old = items
        val new = groups.flatMap { group -> List(group.getItemCount()) { group.getItem(it) } }
        items = new
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(o: Int, n: Int) = new[n].isSameAs(old[o])
            override fun areContentsTheSame(o: Int, n: Int) = new[n].hasSameContentAs(old[o])
        }).dispatchUpdatesTo(this)
    }

    @Suppress("UNCHECKED_CAST")
    private fun Item<*>.asRaw() = this as Item<RecyclerView.ViewHolder>
}
