package com.melnelia.base.state

import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.state.SuccessState

/**
 * This is an extension function of MultiStateContainer, which displays EmptyState.
 * emptyMsg see [EmptyState.setEmptyMsg]
 */
fun MultiStateContainer.showEmpty(
    emptyMsg: String,
    emptyBlock: EmptyState.() -> Unit = {}
) {
    // The cast below holds only while the requested class and the cast type match; changing one
    // alone throws ClassCastException.
    show(EmptyState::class.java, true) {
        (it as EmptyState).apply {
            // The message is set before the caller's block, so the block can still overwrite the
            // text.
            setEmptyMsg(emptyMsg)
            emptyBlock(this)
        }
    }
}

/**
 * This is an extension function of MultiStateContainer, which displays ErrorState.
 * errMsg see [ErrorState.setErrMsg]
 */
fun MultiStateContainer.showError(
    errMsg: String,
    errBlock: ErrorState.() -> Unit = {}
) {
    show(ErrorState::class.java, true) {
        (it as ErrorState).apply {
            // Same order as showEmpty: errMsg first, then errBlock may override it.
            setErrMsg(errMsg)
            errBlock(this)
        }
    }
}

/**
 * This is an extension function of MultiStateContainer, which displays LoadingState.
 */
fun MultiStateContainer.showLoading(loadingBlock: LoadingState.() -> Unit = {}) {
    show(LoadingState::class.java, true) {
        (it as LoadingState).apply {
            loadingBlock(this)
        }
    }
}

/**
 * This is an extension function of MultiStateContainer, which displays NoNetworkState.
 */
fun MultiStateContainer.showNoNetwork(noNetworkBlock: NoNetworkState.() -> Unit = {}) {
    show(NoNetworkState::class.java, true) {
        (it as NoNetworkState).apply {
            noNetworkBlock(this)
        }
    }
}

/**
 * This is an extension function of MultiStateContainer, which displays SuccessState.
 */
fun MultiStateContainer.showSuccess(sucBlock: SuccessState.() -> Unit = {}) {
    // SuccessState is the library's own state, not one of the states defined here.
    show(SuccessState::class.java, true) {
        (it as SuccessState).apply {
            sucBlock(this)
        }
    }
}
