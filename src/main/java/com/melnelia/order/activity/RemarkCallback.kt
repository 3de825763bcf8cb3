/*
 * Writes a remark string into the form's remark field and the activity's current waagBean.
 */
package com.melnelia.order.activity

import com.melnelia.databinding.ActivityAsphaltUploadPoundsBinding

class RemarkCallback(
    private val binding: ActivityAsphaltUploadPoundsBinding,
    private val activity: UploadAsphaltPoundsActivity
) : (String) -> Unit {

    override fun invoke(text: String) {
        val v = binding.remark
        v.setText(text)
        val currentWaagType = activity.waagBean
        // A null waagBean leaves only the view updated.
        currentWaagType?.remark = text
    }
}
