/*
 * Writes a tare-weight string into the form's tareWeight field and the activity's current
 * waagBean.
 */
package com.melnelia.order.activity

import com.melnelia.databinding.ActivityAsphaltUploadPoundsBinding

class TareWeightCallback(
    private val binding: ActivityAsphaltUploadPoundsBinding,
    private val activity: UploadAsphaltPoundsActivity
) : (String) -> Unit {

    override fun invoke(text: String) {
        val v = binding.tareWeight
        v.setText(text)
        val currentWaagType = activity.waagBean
        // With a null waagBean, only the view is updated.
        currentWaagType?.tareWeight = text
    }
}
