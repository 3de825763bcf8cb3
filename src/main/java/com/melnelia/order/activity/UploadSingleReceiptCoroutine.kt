/*
 * Uploads one captured photo and attaches it as a receipt to the activity's driver plan. It shows
 * the loading indicator on the main dispatcher and posts the file. It then PUTs the returned url;
 * the two requests run in order because the second needs the first's url. The activity receives
 * success or any exception on the main dispatcher.
 */
package com.melnelia.order.activity

import com.melnelia.base.op.UploadPicOp
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class UploadSingleReceiptCoroutine(
    private val path: String,
    private val activity: UploadScanReceiptActivity
) {
    suspend fun run() {
        withContext(Dispatchers.Main) {
            activity.showLoadingCoroutine()
        }
        try {
            val file = File(path)

            val uploadRequest = RxHttp.postForm("/file/manager/upload/{moduleName}")
                .addPath("moduleName", UploadPicOp.RECEIPT.moduleName)
                .addFile("file", file)

            val uploadResponse = uploadRequest.toParser(UploadFileResponseParser()).await()

            val receiptRequest = RxHttp.putJson("/plan/driver/receipt/{planDriverId}")
                .addPath("planDriverId", activity.planDriverId)
                .add("confirmStatus", "0")
                .add("reason", "")
                .add("receiptList", arrayListOf(uploadResponse.url))

            receiptRequest.toParser(PlainResponseParser()).await()

            withContext(Dispatchers.Main) {
                activity.uploadSuccessCoroutine()
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                activity.uploadErrorCoroutine(e)
            }
        }
    }
}
