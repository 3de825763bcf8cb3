/*
 * Mirrors each string received into the carNo view, then into activity.waagBean.carNo.
 */
package com.melnelia.order.activity

import com.melnelia.databinding.ActivityZtUploadPoundsBinding

internal class CarNoListener(
    private val binding: ActivityZtUploadPoundsBinding,
    private val activity: UploadZTPoundsActivity,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        binding.carNo.setText(it)
        // When waagBean is null, only the view gets the text.
        activity.waagBean?.carNo = it
    }
}
