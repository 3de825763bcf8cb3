/*
 * Supplies the no-network view for a MultiStateContainer. The binding is filled when the view is
 * inflated, then read to expose the retry button, with reload enabled.
 */
package com.melnelia.base.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.melnelia.databinding.StateNoNetworkBinding
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.MultiState

/**
 * The NoNetwork State of MultiStateContainer.
 */
class NoNetworkState : MultiState() {

    private lateinit var binding: StateNoNetworkBinding

    /**
     * Reads the lateinit binding, so it only works after onCreateMultiStateView has run.
     */
    override fun bindRetryView(): View = binding.noNetworkRetry

    override fun onMultiStateViewCreate(view: View) {

    }

    override fun enableReload(): Boolean = true

    override fun onCreateMultiStateView(
        context: Context,
        inflater: LayoutInflater,
        container: MultiStateContainer
    ): View {
        binding = StateNoNetworkBinding.inflate(inflater, container, false)
        return binding.root
    }
}
