/*
 * Stand-in for MultiStatePage's MultiStateContainer (not served): holds the page's content and shows it, or one
 * state (loading, empty, error...) in its place; a state that allows reload calls the retry listener on its retry view.
 */
package com.zy.multistatepage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zy.multistatepage.state.SuccessState

fun interface OnRetryEventListener {
    fun onRetryEvent(container: MultiStateContainer)
}

class MultiStateContainer(context: Context, private val content: View, private val retry: OnRetryEventListener) :
    FrameLayout(context) {
    private val states = HashMap<Class<out MultiState>, Pair<MultiState, View>>()

    init {
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun <T : MultiState> show(clazz: Class<T>, enableAnimator: Boolean = true, onNotifyListener: (T) -> Unit = {}) {
        val (state, view) = states.getOrPut(clazz) {
            val state = clazz.getDeclaredConstructor().newInstance()
            val view = if (state is SuccessState) content else state.onCreateMultiStateView(context, LayoutInflater.from(context), this)
            state.onMultiStateViewCreate(view)
            if (state.enableReload()) state.bindRetryView()?.setOnClickListener { retry.onRetryEvent(this) }
            state to view
        }
        for (i in childCount - 1 downTo 0) if (getChildAt(i) !== content) removeViewAt(i)
        content.visibility = if (view === content) View.VISIBLE else View.GONE
        if (view !== content) addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        @Suppress("UNCHECKED_CAST")
        onNotifyListener(state as T)
    }
}
