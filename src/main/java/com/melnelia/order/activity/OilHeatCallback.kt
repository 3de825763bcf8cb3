/*
 * Writes an oil-heat string into the form's oilTemperature field and into the activity's current
 * waagBean as oilHeat.
 */
package com.melnelia.order.activity

import com.melnelia.databinding.ActivityAsphaltUploadPoundsBinding

class OilHeatCallback(
    private val binding: ActivityAsphaltUploadPoundsBinding,
    private val activity: UploadAsphaltPoundsActivity
) : (String) -> Unit {

    override fun invoke(text: String) {
        val v = binding.oilTemperature
        v.setText(text)
        val currentWaagType = activity.waagBean
        // With a null waagBean, only the view changes.
        currentWaagType?.oilHeat = text
    }
}
