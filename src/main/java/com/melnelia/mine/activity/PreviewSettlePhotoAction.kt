/*
 * Shows a single-image preview of the record's settlement photo when invoked, passing the addPic
 * view and the detail activity.
 */
package com.melnelia.mine.activity

import android.view.View
import com.melnelia.base.entity.ApplyTransferRecordBean
import com.melnelia.base.util.PreviewUtil
import com.melnelia.databinding.ActivityApplySettleDetailBinding

class PreviewSettlePhotoAction(
    private val binding: ActivityApplySettleDetailBinding,
    private val bean: ApplyTransferRecordBean,
    private val activity: ApplySettleDetailActivity
) : Function1<View, Unit> {
    /**
     * The view argument is unused; binding.addPic is always passed instead.
     */
    override fun invoke(view: View) {
        PreviewUtil.singlePreview(binding.addPic, bean.settlePhoto, activity)
    }
}
