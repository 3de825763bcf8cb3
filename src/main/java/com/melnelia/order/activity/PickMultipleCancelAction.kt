/*
 * Closes the activity's loading dialog when multiple-photo picking is cancelled.
 */
package com.melnelia.order.activity

class PickMultipleCancelAction(private val activity: UploadScanReceiptActivity) : () -> Unit {
    override fun invoke() {
        activity.dismissLoadingDialog()
    }
}
