// Stand-in for Groupie's Item (not served): one RecyclerView row with its layout, view holder
// creation, binding and attach/detach hooks; isSameAs/hasSameContentAs drive the adapter's diff.
package com.xwray.groupie

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

abstract class Item<VH : RecyclerView.ViewHolder> : Group {
    @LayoutRes
    abstract fun getLayout(): Int

    abstract fun createViewHolder(itemView: View): VH

    abstract fun bind(viewHolder: VH, position: Int)

    open fun onViewAttachedToWindow(viewHolder: VH) {}

    open fun onViewDetachedFromWindow(viewHolder: VH) {}

    /** Same row (e.g. same id)? By default only the same instance is. */
    open fun isSameAs(other: Item<*>): Boolean = this == other

    /** Same content, so no rebind is needed? By default only for the same instance. */
    open fun hasSameContentAs(other: Item<*>): Boolean = this == other

    override fun getItemCount(): Int = 1

    override fun getItem(position: Int): Item<*> {
        if (position != 0) throw IndexOutOfBoundsException("position $position of 1")
        return this
    }
}
