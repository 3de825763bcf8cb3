/*
 * Mirrors each string received into the netWeight view, then into activity.waagBean.netWeight.
 */
package com.melnelia.order.activity

import com.melnelia.databinding.ActivityZtUploadPoundsBinding

internal class NetWeightListener(
    private val binding: ActivityZtUploadPoundsBinding,
    private val activity: UploadZTPoundsActivity,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        binding.netWeight.setText(it)
        // When waagBean is null, only the view gets the text.
        activity.waagBean?.netWeight = it
    }
}
