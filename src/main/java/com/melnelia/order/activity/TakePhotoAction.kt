/*
 * Opens the camera and passes the captured photo's path to TakePhotoResultHandler.
 */
package com.melnelia.order.activity

import com.melnelia.base.util.PicSelectUtil

class TakePhotoAction(private val activity: UploadScanReceiptActivity) : () -> Unit {
    override fun invoke() {
        PicSelectUtil.openTakePhoto(activity, TakePhotoResultHandler(activity))
    }
}
