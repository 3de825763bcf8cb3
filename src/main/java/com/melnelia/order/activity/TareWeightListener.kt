/*
 * Mirrors each string received into the tareWeight view, then into activity.waagBean.tareWeight.
 */
package com.melnelia.order.activity

import com.melnelia.databinding.ActivityZtUploadPoundsBinding

internal class TareWeightListener(
    private val binding: ActivityZtUploadPoundsBinding,
    private val activity: UploadZTPoundsActivity,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        binding.tareWeight.setText(it)
        // When waagBean is null, only the view gets the text.
        activity.waagBean?.tareWeight = it
    }
}
