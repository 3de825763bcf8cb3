/*
 * Stand-in for aitsuki's SwipeLayout (com.github.aitsuki:SwipeMenuRecyclerView), which no registry here serves:
 * a FrameLayout whose children with layout_gravity start/end are menus behind the content, opened by dragging
 * the content sideways in the directions the swipe flags allow.
 */
package com.aitsuki.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

class SwipeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var swipeFlags = LEFT or RIGHT
    private val slop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var startTx = 0f
    private var dragging = false

    private fun edgeOf(v: View): Int {
        val g = Gravity.getAbsoluteGravity((v.layoutParams as LayoutParams).gravity, layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK
        return when (g) { Gravity.LEFT -> LEFT; Gravity.RIGHT -> RIGHT; else -> 0 }
    }

    private val content: View? get() = (0 until childCount).map { getChildAt(it) }.lastOrNull { edgeOf(it) == 0 }

    private fun menuWidth(edge: Int): Int =
        if (swipeFlags and edge == 0) 0 else (0 until childCount).map { getChildAt(it) }.firstOrNull { edgeOf(it) == edge }?.width ?: 0

    override fun onFinishInflate() {
        super.onFinishInflate()
        content?.let { bringChildToFront(it) }
    }

    fun setSwipeFlags(flags: Int) {
        swipeFlags = flags
        close()
    }

    fun close() {
        content?.translationX = 0f
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = ev.x; startTx = content?.translationX ?: 0f; dragging = false }
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > slop) { dragging = true; parent?.requestDisallowInterceptTouchEvent(true) }
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val c = content ?: return false
        val min = -menuWidth(RIGHT).toFloat()
        val max = menuWidth(LEFT).toFloat()
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = ev.x; startTx = c.translationX }
            MotionEvent.ACTION_MOVE -> c.translationX = (startTx + ev.x - downX).coerceIn(min, max)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val tx = c.translationX
                c.translationX = if (tx < min / 2) min else if (tx > max / 2) max else 0f
                dragging = false
            }
        }
        return true
    }

    companion object {
        const val LEFT = 1
        const val RIGHT = 2
    }
}
