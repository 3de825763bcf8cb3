package com.melnelia.order.activity

import com.melnelia.databinding.ActivityZtUploadPoundsBinding

internal class ReceiverNameListener(
    private val binding: ActivityZtUploadPoundsBinding,
    private val activity: UploadZTPoundsActivity
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        binding.receiverNameView.setText(it)
        UploadZTPoundsActivity.waagBeanOf(activity)?.receiverName = it
    }
}
