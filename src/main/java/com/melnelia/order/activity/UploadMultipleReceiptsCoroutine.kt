/*
 * Uploads each chosen photo in turn and attaches it to the activity's driver plan as a receipt.
 * For each path it posts the file, reads the returned url, then PUTs that url for planDriverId.
 * The shared isFail flag carries a failure from the catch block to later iterations and to the
 * final success check.
 */
package com.melnelia.order.activity

import com.melnelia.base.op.UploadPicOp
import com.melnelia.base.util.ext.postRefreshDriverStatus
import com.melnelia.base.util.ext.toast
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class UploadMultipleReceiptsCoroutine(
    private val paths: List<String>,
    private val isFail: Ref.BooleanRef,
    private val activity: UploadScanReceiptActivity
) {
    suspend fun run() {
        paths.forEach { path ->
            // Remaining files are skipped once one upload has failed
            if (isFail.element) return@forEach
            try {
                val file = File(path)

                val uploadRequest = RxHttp.postForm("/file/manager/upload/{moduleName}")
                    .addPath("moduleName", UploadPicOp.RECEIPT.moduleName)
                    .addFile("file", file)

                val uploadResponse = uploadRequest.toParser(UploadFileResponseParser()).await()

                // Each file is submitted in its own PUT with a one-element receiptList.
                val receiptRequest = RxHttp.putJson("/plan/driver/receipt/{planDriverId}")
                    .addPath("planDriverId", activity.planDriverId)
                    .add("confirmStatus", "0")
                    .add("reason", "")
                    .add("receiptList", arrayListOf(uploadResponse.url))

                receiptRequest.toParser(PlainResponseParser()).await()
            } catch (e: Exception) {
                // Marks the batch failed: the remaining paths are skipped and the success steps
                // below do not run.
                isFail.element = true
                withContext(Dispatchers.Main) {
                    UploadErrorToastCoroutine(e, activity).run()
                }
            }
        }

        // With 3 paths where the second fails, the first stays submitted, the third is skipped,
        // only the error toast shows. An empty path list skips the loop and still reaches these
        // steps.
        if (!isFail.element) {
            toast("上传成功")
            postRefreshDriverStatus()
            activity.mViewModel.scanReceipt(activity.planDriverId, true)
            activity.dismissLoadingDialog()
        }
    }
}
