/*
 * Supplies a state whose view is inflated from StateTransparentBinding, with no text, no retry
 * control, no kept reference and reload disabled.
 */
package com.melnelia.base.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.melnelia.databinding.StateTransparentBinding
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.MultiState

/**
 * The Transparent State of MultiStateContainer.
 */
class TransparentState : MultiState() {
    override fun onMultiStateViewCreate(view: View) {
    }

    override fun onCreateMultiStateView(
        context: Context,
        inflater: LayoutInflater,
        container: MultiStateContainer
    ): View {
        // With attachToRoot set to false, the root is returned without being added to container.
        return StateTransparentBinding.inflate(inflater, container, false).root
    }

    override fun enableReload(): Boolean = false

}
