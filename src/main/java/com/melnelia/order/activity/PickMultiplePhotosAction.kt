/*
 * Opens the multi-photo picker, limited to the number of receipt slots still free, and wires
 * cancel and result handling back to the activity.
 */
package com.melnelia.order.activity

import com.melnelia.base.util.PicSelectUtil

class PickMultiplePhotosAction(private val activity: UploadScanReceiptActivity) : () -> Unit {
    override fun invoke() {
        val receiptList = ArrayList<String>()
        activity.adapter.data.forEach {
            receiptList.addAll(it.url)
        }
        // Counts URLs, not adapter items: two items holding 1 and 2 URLs give 3, leaving 3 more
        // picks.
        val count = 6 - receiptList.size

        PicSelectUtil.openMultiplePic(
            activity,
            count,
            PickMultipleCancelAction(activity),
            PickMultipleResultHandler(activity)
        )
    }
}
