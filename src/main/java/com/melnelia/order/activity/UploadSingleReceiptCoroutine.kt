package com.melnelia.order.activity

import com.melnelia.base.op.UploadPicOp
import d.b_2
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadSingleReceiptCoroutine(
    private val path: String,
    private val activity: UploadScanReceiptActivity
) {
    suspend fun run() {
        withContext(Dispatchers.Main) {
            activity.prepareUpload()
        }
        try {
            val file = File(path)

            val uploadRequest = b_2.a0("/file/manager/upload/{moduleName}")
                .t("moduleName", UploadPicOp.RECEIPT.moduleName)
                .M0("file", file)

            val uploadResponse = cd.b_2.n(uploadRequest, UploadFileParser()).d()

            val receiptRequest = b_2.f0("/plan/driver/receipt/{planDriverId}")
                .t("planDriverId", activity.planDriverId)
                .H0("confirmStatus", "0")
                .H0("reason", "")
                .H0("receiptList", arrayListOf(uploadResponse.url))

            cd.b_2.n(receiptRequest, ReceiptResponseParser()).d()

            withContext(Dispatchers.Main) {
                activity.finishUpload()
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                activity.reportUploadError(e)
            }
        }
    }
}
