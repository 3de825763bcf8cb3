/*
 * Writes a rough-weight string into the form's roughWeight field and the activity's current
 * waagBean.
 */
package com.melnelia.order.activity

import com.melnelia.databinding.ActivityAsphaltUploadPoundsBinding

class RoughWeightCallback(
    private val binding: ActivityAsphaltUploadPoundsBinding,
    private val activity: UploadAsphaltPoundsActivity
) : (String) -> Unit {

    override fun invoke(text: String) {
        val v = binding.roughWeight
        v.setText(text)
        val currentWaagType = activity.waagBean
        // With a null waagBean, only the view changes.
        currentWaagType?.roughWeight = text
    }
}
