/*
 * Stand-in for XMarqueeView (com.github.xiaohaibin:XMarqueeView), which no registry here serves: a ViewFlipper
 * that makes one child per adapter item and flips through them.
 */
package com.stx.xmarqueeview

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

class XMarqueeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewFlipper(context, attrs) {
    private var adapter: XMarqueeViewAdapter<*>? = null

    init {
        flipInterval = 3000
    }

    fun setAdapter(adapter: XMarqueeViewAdapter<*>) {
        this.adapter = adapter
        adapter.onDataChanged = { fill() }
        fill()
    }

    private fun fill() {
        val a = adapter ?: return
        removeAllViews()
        for (i in 0 until a.itemCount) {
            val v = a.onCreateView(this)
            a.onBindView(this, v, i)
            addView(v)
        }
    }
}
