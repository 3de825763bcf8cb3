/* Stand-in for MultiStatePage's SuccessState (not served): the page's own content. */
package com.zy.multistatepage.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.zy.multistatepage.MultiState
import com.zy.multistatepage.MultiStateContainer

class SuccessState : MultiState() {
    override fun onCreateMultiStateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View = container

    override fun onMultiStateViewCreate(view: View) {}
}
