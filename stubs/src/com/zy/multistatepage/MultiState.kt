/* Stand-in for MultiStatePage's MultiState (com.github.Zhao-Yan-Yan:MultiStatePage, not served): one state's view. */
package com.zy.multistatepage

import android.content.Context
import android.view.LayoutInflater
import android.view.View

abstract class MultiState {
    abstract fun onCreateMultiStateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View

    abstract fun onMultiStateViewCreate(view: View)

    open fun enableReload(): Boolean = false

    open fun bindRetryView(): View? = null
}
