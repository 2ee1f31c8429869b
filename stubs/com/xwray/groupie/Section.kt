// Stand-in for Groupie's Section (not served): an ordered list of groups; update() replaces them
// and tells the adapter, which diffs the rows.
package com.xwray.groupie

open class Section : Group {
    private val children = ArrayList<Group>()
    private val observers = ArrayList<() -> Unit>()
    private val notifyObservers: () -> Unit = { observers.toList().forEach { it() } }

    fun update(groups: Collection<Group>) {
        children.clear()
        children.addAll(groups)
        children.forEach { it.registerGroupDataObserver(notifyObservers) }
        notifyObservers()
    }

    override fun getItemCount(): Int = children.sumOf { it.getItemCount() }

    override fun getItem(position: Int): Item<*> {
        var rest = position
        for (child in children) {
            val count = child.getItemCount()
            if (rest < count) return child.getItem(rest)
            rest -= count
        }
        throw IndexOutOfBoundsException("position $position of ${getItemCount()}")
    }

    override fun registerGroupDataObserver(onChanged: () -> Unit) {
        if (onChanged !in observers) observers.add(onChanged)
    }
}
