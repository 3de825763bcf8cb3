/*
 * Supplies the loading-page view for a MultiStateContainer and starts its Lottie animation as soon
 * as the view is inflated.
 */
package com.melnelia.base.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.melnelia.databinding.StateLoadingBinding
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.MultiState

/**
 * The Loading State of MultiStateContainer.
 */
class LoadingState : MultiState() {
    override fun onMultiStateViewCreate(view: View) {
    }

    override fun onCreateMultiStateView(
        context: Context,
        inflater: LayoutInflater,
        container: MultiStateContainer
    ): View {
        // The binding stays local because nothing here touches the view after it is created.
        val binding = StateLoadingBinding.inflate(inflater, container, false)
        binding.lottieAnimation.playAnimation()
        return binding.root
    }

    override fun enableReload(): Boolean = false

}
