/* Stand-in for MultiStatePage's entry point (not served): puts a view into a MultiStateContainer, where the view stood. */
package com.zy.multistatepage

import android.view.View
import android.view.ViewGroup

object MultiStatePage {
    @JvmStatic
    fun bindMultiState(targetView: View, onRetryEventListener: OnRetryEventListener = OnRetryEventListener { }): MultiStateContainer {
        val parent = targetView.parent as? ViewGroup
        val index = parent?.indexOfChild(targetView) ?: 0
        val params = targetView.layoutParams
        parent?.removeView(targetView)
        val container = MultiStateContainer(targetView.context, targetView, onRetryEventListener)
        parent?.addView(container, index, params)
        return container
    }
}
