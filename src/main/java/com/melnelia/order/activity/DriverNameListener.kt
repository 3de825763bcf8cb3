/*
 * Mirrors each string received into the driver view, then into activity.waagBean.driverName.
 */
package com.melnelia.order.activity

import com.melnelia.databinding.ActivityZtUploadPoundsBinding

internal class DriverNameListener(
    private val binding: ActivityZtUploadPoundsBinding,
    private val activity: UploadZTPoundsActivity,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        binding.driver.setText(it)
        // When waagBean is null, only the view gets the text.
        activity.waagBean?.driverName = it
    }
}
