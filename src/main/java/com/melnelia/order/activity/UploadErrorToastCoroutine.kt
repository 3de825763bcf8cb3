/*
 * Shows the exception's error message as a toast and closes the loading dialog.
 */
package com.melnelia.order.activity

import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.ext.toast

class UploadErrorToastCoroutine(
    private val e: Exception,
    private val activity: UploadScanReceiptActivity
) {
    fun run() {
        toast(e.getErrorMsg())
        activity.dismissLoadingDialog()
    }
}
