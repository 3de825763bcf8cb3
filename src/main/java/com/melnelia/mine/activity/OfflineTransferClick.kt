/*
 * Opens the offline transfer screen registered under ApplyRecordTypeOp.OFFLINE_TRANSFER, passing
 * the record's transferId as the "id" string extra when the clicked view is tapped.
 */
package com.melnelia.mine.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.entity.ApplyTransferRecordBean
import com.melnelia.base.op.ApplyRecordTypeOp

class OfflineTransferClick(private val bean: ApplyTransferRecordBean) : (View) -> Unit {

    override fun invoke(p1: View) {
        ARouter
            .getInstance()
            .build(ApplyRecordTypeOp.OFFLINE_TRANSFER.route)
            .withString("id", bean.transferId)
            .navigation()

    }
}
