/*
 * Mirrors each string received into the audit view, then into activity.waagBean.approvalName.
 */
package com.melnelia.order.activity

import com.melnelia.databinding.ActivityZtUploadPoundsBinding

internal class ApprovalNameListener(
    private val binding: ActivityZtUploadPoundsBinding,
    private val activity: UploadZTPoundsActivity,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        binding.audit.setText(it)
        // When waagBean is null, only the view gets the text.
        activity.waagBean?.approvalName = it
    }
}
