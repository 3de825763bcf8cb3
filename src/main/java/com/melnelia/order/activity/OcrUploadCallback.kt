package com.melnelia.order.activity

import com.melnelia.base.op.ProductTypeOp
import com.melnelia.base.op.UploadPicOp

// Uploads the picked weighbridge photo and requests OCR for it.
class OcrUploadCallback(private val activity: UploadAsphaltPoundsActivity) : (String) -> Unit {

    override fun invoke(filePath: String) {
        UploadAsphaltPoundsActivity.showLoadingState(activity)
        UploadAsphaltPoundsActivity.viewModelOf(activity).uploadFile(filePath, UploadPicOp.WAAG)
        UploadAsphaltPoundsActivity.viewModelOf(activity).getOcr(filePath, ProductTypeOp.ASPHALT)
    }
}
