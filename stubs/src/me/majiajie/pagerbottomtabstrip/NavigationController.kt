/*
 * Stand-in for PagerBottomTabStrip's NavigationController (me.majiajie:pager-bottom-tab-strip), which no registry
 * here serves: selects one tab item (by click or setSelect), tells the listeners, and sets message numbers.
 */
package me.majiajie.pagerbottomtabstrip

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener

class NavigationController(private val items: List<BaseTabItem>) {
    private val listeners = mutableListOf<OnTabItemSelectedListener>()
    private var selected = -1

    init {
        items.forEachIndexed { i, item -> item.setOnClickListener { setSelect(i) } }
        if (items.isNotEmpty()) { selected = 0; items[0].setChecked(true) }
    }

    val itemCount: Int get() = items.size

    fun addTabItemSelectedListener(listener: OnTabItemSelectedListener) {
        listeners.add(listener)
    }

    fun setSelect(index: Int) {
        if (index !in items.indices) return
        val old = selected
        if (index == old) { listeners.forEach { it.onRepeat(index) }; return }
        selected = index
        items.forEachIndexed { i, item -> item.setChecked(i == index) }
        listeners.forEach { it.onSelected(index, old) }
    }

    fun setMessageNumber(index: Int, number: Int) {
        items.getOrNull(index)?.setMessageNumber(number)
    }
}
