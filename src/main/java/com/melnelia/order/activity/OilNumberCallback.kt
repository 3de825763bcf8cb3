/*
 * Writes an oil-number string into the form's issueTankNumber field and into the activity's
 * waagBean as oilNumber.
 */
package com.melnelia.order.activity

import com.melnelia.databinding.ActivityAsphaltUploadPoundsBinding

class OilNumberCallback(
    private val binding: ActivityAsphaltUploadPoundsBinding,
    private val activity: UploadAsphaltPoundsActivity
) : (String) -> Unit {

    override fun invoke(text: String) {
        val v = binding.issueTankNumber
        v.setText(text)
        val currentWaagType = activity.waagBean
        // A null waagBean leaves only the field updated.
        currentWaagType?.oilNumber = text
    }
}
