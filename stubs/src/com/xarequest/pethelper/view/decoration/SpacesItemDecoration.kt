/*
 * Stand-in for the private "pethelper" module's SpacesItemDecoration (like ByRecyclerView's), which no registry
 * serves: a coloured gap after each item of a list, left out for the given number of header and footer items.
 */
package com.xarequest.pethelper.view.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacesItemDecoration @JvmOverloads constructor(
    private val context: Context,
    private val orientation: Int = LinearLayoutManager.VERTICAL,
    private val headerNoShowSize: Int = 0,
    private val footerNoShowSize: Int = 0
) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { color = 0 }
    private var spacing = 0
    private var leftMargin = 0
    private var rightMargin = 0

    /** a coloured gap of [spacing] px with side margins in dp */
    fun setParam(@ColorRes colorRes: Int, spacing: Int, leftMargin: Float = 0f, rightMargin: Float = 0f) = apply {
        val density = context.resources.displayMetrics.density
        paint.color = ContextCompat.getColor(context, colorRes)
        this.spacing = spacing
        this.leftMargin = (leftMargin * density).toInt()
        this.rightMargin = (rightMargin * density).toInt()
    }

    /** an empty gap with side margins in dp */
    fun setSpace(leftSpace: Float, rightSpace: Float) = apply {
        val density = context.resources.displayMetrics.density
        if (spacing == 0) spacing = density.toInt().coerceAtLeast(1)
        leftMargin = (leftSpace * density).toInt()
        rightMargin = (rightSpace * density).toInt()
    }

    private fun shows(parent: RecyclerView, view: View): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        return position >= headerNoShowSize && position < count - footerNoShowSize
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!shows(parent, view)) return
        if (orientation == LinearLayoutManager.VERTICAL) outRect.bottom = spacing else outRect.right = spacing
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (paint.color == 0) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!shows(parent, child)) continue
            if (orientation == LinearLayoutManager.VERTICAL) {
                c.drawRect((parent.paddingLeft + leftMargin).toFloat(), child.bottom.toFloat(),
                    (parent.width - parent.paddingRight - rightMargin).toFloat(), (child.bottom + spacing).toFloat(), paint)
            } else {
                c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + spacing).toFloat(), child.bottom.toFloat(), paint)
            }
        }
    }
}
