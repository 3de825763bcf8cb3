/*
 * Stand-in for PagerBottomTabStrip's OnTabItemSelectedListener (me.majiajie:pager-bottom-tab-strip), which no
 * registry here serves.
 */
package me.majiajie.pagerbottomtabstrip.listener

interface OnTabItemSelectedListener {
    fun onSelected(index: Int, old: Int)

    fun onRepeat(index: Int)
}
