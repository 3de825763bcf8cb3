/*
 * Supplies the empty-page view for a MultiStateContainer. The view is inflated from
 * StateEmptyBinding when the container asks for it, and the binding is kept so setEmptyMsg can
 * later change the tip text.
 */
package com.melnelia.base.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.melnelia.databinding.StateEmptyBinding
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.MultiState

/**
 * The Empty State of MultiStateContainer.
 */
class EmptyState : MultiState() {

    /**
     * Set only inside onCreateMultiStateView, so setEmptyMsg throws if it is called before the
     * view exists.
     */
    private lateinit var binding: StateEmptyBinding

    override fun onMultiStateViewCreate(view: View) {

    }

    override fun enableReload(): Boolean = false

    override fun onCreateMultiStateView(
        context: Context,
        inflater: LayoutInflater,
        container: MultiStateContainer
    ): View {
        binding = StateEmptyBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun setEmptyMsg(emptyMsg: String) {
        binding.emptyTip.text = emptyMsg
    }
}
