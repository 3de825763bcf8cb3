/*
 * Mirrors each string received into the roughWeight view, then into activity.waagBean.roughWeight.
 */
package com.melnelia.order.activity

import com.melnelia.databinding.ActivityZtUploadPoundsBinding

internal class RoughWeightListener(
    private val binding: ActivityZtUploadPoundsBinding,
    private val activity: UploadZTPoundsActivity,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        binding.roughWeight.setText(it)
        // When waagBean is null, only the view gets the text.
        activity.waagBean?.roughWeight = it
    }
}
