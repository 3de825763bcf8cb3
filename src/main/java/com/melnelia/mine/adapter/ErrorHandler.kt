/*
 * Reports a failed request: given the Throwable, it dismisses the adapter's shared loading popup
 * and toasts the error text.
 */
package com.melnelia.mine.adapter

import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.ext.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Dismisses the loading popup and shows the request error message.
 */
class ErrorHandler(private val adapter: ProjectManageDetailItemAdapter) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        GlobalScope.launch {
            // Both steps touch views, so they run on Main whatever thread calls invoke.
            withContext(Dispatchers.Main) {
                adapter.loadingPopup.smartDismiss()
                it.getErrorMsg().toast()
            }
        }
    }
}
