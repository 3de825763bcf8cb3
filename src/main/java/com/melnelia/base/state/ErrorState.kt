/*
 * Supplies the error-page view for a MultiStateContainer. The view is inflated on demand and kept
 * in a binding that both setErrMsg and the retry-view lookup read, so both need the view created
 * first.
 */
package com.melnelia.base.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.melnelia.databinding.StateErrorBinding
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.MultiState

/**
 * The Error State of MultiStateContainer.
 */
class ErrorState : MultiState() {

    private lateinit var binding: StateErrorBinding

    /**
     * Gives the container the retry button. Reload is enabled below.
     */
    override fun bindRetryView(): View = binding.errorRetry

    override fun onMultiStateViewCreate(view: View) {

    }

    override fun enableReload(): Boolean = true

    override fun onCreateMultiStateView(
        context: Context,
        inflater: LayoutInflater,
        container: MultiStateContainer
    ): View {
        binding = StateErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun setErrMsg(errMsg: String) {
        binding.errorTip.text = errMsg
    }
}
