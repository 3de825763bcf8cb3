package com.melnelia.order.activity

import com.melnelia.base.op.ProductTypeOp
import com.melnelia.base.op.UploadPicOp

// Uploads the picked weighbridge photo and requests OCR for it.
class OcrUploadCallback(private val activity: UploadAsphaltPoundsActivity) : (String) -> Unit {

    override fun invoke(filePath: String) {
        // Both calls get the same file path; the loading dialog is shown before either.
        activity.showLoadingDialog()
        activity.mViewModel.uploadFile(filePath, UploadPicOp.WAAG)
        activity.mViewModel.getOcr(filePath, ProductTypeOp.ASPHALT)
    }
}
