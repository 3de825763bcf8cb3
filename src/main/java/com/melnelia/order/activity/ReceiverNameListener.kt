/*
 * Mirrors each string received into the receive view, then into activity.waagBean.receiverName.
 */
package com.melnelia.order.activity

import com.melnelia.databinding.ActivityZtUploadPoundsBinding

internal class ReceiverNameListener(
    private val binding: ActivityZtUploadPoundsBinding,
    private val activity: UploadZTPoundsActivity
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        binding.receive.setText(it)
        // When waagBean is null, only the view gets the text.
        activity.waagBean?.receiverName = it
    }
}
