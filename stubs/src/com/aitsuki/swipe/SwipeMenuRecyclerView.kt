/*
 * Stand-in for aitsuki's SwipeMenuRecyclerView (com.github.aitsuki:SwipeMenuRecyclerView), which no registry here
 * serves: a RecyclerView that closes the open swipe menus of its items when it scrolls.
 */
package com.aitsuki.swipe

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class SwipeMenuRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == SCROLL_STATE_DRAGGING) for (i in 0 until childCount) (getChildAt(i) as? SwipeLayout)?.close()
    }
}
