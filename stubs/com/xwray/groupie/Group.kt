// Stand-in for Groupie's Group (not served): a run of adapter items (an Item is a group of one,
// a Section a group of groups) that can tell an observer when its items change.
package com.xwray.groupie

interface Group {
    fun getItemCount(): Int

    fun getItem(position: Int): Item<*>

    /** Called by the adapter (or a parent Section); [onChanged] runs after the group changes. */
    fun registerGroupDataObserver(onChanged: () -> Unit) {}
}
