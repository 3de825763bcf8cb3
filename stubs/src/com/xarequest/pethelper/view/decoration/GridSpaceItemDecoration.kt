/* Stand-in for the private "pethelper" module's GridSpaceItemDecoration (not served): equal gaps between grid items. */
package com.xarequest.pethelper.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class GridSpaceItemDecoration(private val spacing: Int, private val includeEdge: Boolean = false) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val span = when (val lm = parent.layoutManager) {
            is GridLayoutManager -> lm.spanCount
            is StaggeredGridLayoutManager -> lm.spanCount
            else -> 1
        }
        val column = when (val lp = view.layoutParams) {
            is GridLayoutManager.LayoutParams -> lp.spanIndex
            is StaggeredGridLayoutManager.LayoutParams -> lp.spanIndex
            else -> 0
        }
        if (includeEdge) {
            outRect.left = spacing - spacing * column / span
            outRect.right = spacing * (column + 1) / span
        } else {
            outRect.left = spacing * column / span
            outRect.right = spacing - spacing * (column + 1) / span
        }
        outRect.bottom = spacing
    }
}
