/*
 * Writes a receipt-notice string into the form's receiptNumber field and into the activity's
 * waagBean as receiptNoticeNumber.
 */
package com.melnelia.order.activity

import com.melnelia.databinding.ActivityAsphaltUploadPoundsBinding

class ReceiptNoticeCallback(
    private val binding: ActivityAsphaltUploadPoundsBinding,
    private val activity: UploadAsphaltPoundsActivity
) : (String) -> Unit {

    override fun invoke(text: String) {
        val v = binding.receiptNumber
        v.setText(text)
        val currentWaagType = activity.waagBean
        // This step is skipped when waagBean is null, but the field still shows the new text.
        currentWaagType?.receiptNoticeNumber = text
    }
}
