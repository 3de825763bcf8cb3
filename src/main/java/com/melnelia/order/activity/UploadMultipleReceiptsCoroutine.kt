package com.melnelia.order.activity

import com.melnelia.base.op.UploadPicOp
import com.melnelia.base.util.ext.postRefreshDriverStatus
import com.melnelia.base.util.ext.toast
import d.b_2
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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

                val uploadRequest = b_2.a0("/file/manager/upload/{moduleName}")
                    .t("moduleName", UploadPicOp.RECEIPT.moduleName)
                    .M0("file", file)

                val uploadResponse = cd.b_2.n(uploadRequest, UploadFileResponseParser()).d()

                val receiptRequest = b_2.f0("/plan/driver/receipt/{planDriverId}")
                    .t("planDriverId", activity.planDriverId)
                    .H0("confirmStatus", "0")
                    .H0("reason", "")
                    .H0("receiptList", arrayListOf(uploadResponse.url))

                cd.b_2.n(receiptRequest, PlainResponseParser()).d()
            } catch (e: Exception) {
                isFail.element = true
                withContext(Dispatchers.Main) {
                    UploadErrorToastCoroutine(e, activity).run()
                }
            }
        }

        if (!isFail.element) {
            toast("上传成功")
            postRefreshDriverStatus()
            activity.commonViewModel.scanReceipt(activity.planDriverId, true)
            activity.dismissLoading()
        }
    }
}
