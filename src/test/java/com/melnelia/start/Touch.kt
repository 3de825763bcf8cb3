package com.melnelia.start

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.melnelia.Phone

/** the name a view has in the layouts: its id's, else its class's */
fun View.named(): String = if (id == View.NO_ID) javaClass.simpleName else runCatching { resources.getResourceEntryName(id) }.getOrDefault(javaClass.simpleName)

/**
 * touches the middle of [view] as a finger would, once it is scrolled into sight;
 * fails where the view is 0 px, off the screen or covered by another that takes the touch
 */
fun touch(view: View) {
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    Phone.idle()
    val root = view.rootView
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    check(view.isShown && view.width > 0 && view.height > 0) { "${view.named()} is ${view.width}x${view.height} px" }
    check(at[0] >= 0 && at[1] >= 0 && at[0] + view.width <= root.width && at[1] + view.height <= root.height) {
        "${view.named()} at ${at[0]},${at[1]} (${view.width}x${view.height}) is off the ${root.width}x${root.height} screen"
    }
    var reached = false
    view.setOnTouchListener { _, _ -> reached = true; false }
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + action * 50L, action, x, y, 0))
    }
    view.setOnTouchListener(null)
    check(reached) { "${view.named()} is covered: the touch at $x,$y doesn't reach it" }
    Phone.idle()
}
