/*
 * Binds rows of apply records in a list that supports load-more, showing a type label, the update
 * time and a status label for each record. The record's own type, or the adapter's targetType when
 * the record has none, selects both the type label and the enum used to turn a status field into
 * text.
 */
package com.melnelia.mine.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.ApplyTransferRecordBean
import com.melnelia.base.op.ApplyRecordStatusOp
import com.melnelia.base.op.ApplyRecordTypeOp
import com.melnelia.base.op.ApplySettleRecordStatusOp
import com.melnelia.base.op.ApplyWithDrawRecordStatusOp
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.databinding.ItemApplyRecordBinding
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * targetType defaults to empty and is read only for items whose own type is empty.
 */
class ApplyRecordAdapter(
    val targetType: String = "",
) :
    BaseQuickAdapter<ApplyTransferRecordBean, BaseViewHolder>(
        R.layout.item_apply_record,
    ),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ApplyTransferRecordBean) {
        with(holder.getBinding(ItemApplyRecordBinding::bind)) {
            // The result is used as a String and checked for emptiness next.
            var nType = item.targetType.isNullEmpty()
            // Items without their own type fall back to the adapter's type
            if (nType.isEmpty()) nType = targetType

            val applyType = ApplyRecordTypeOp.typeOf(nType)
            this.applyType.text = applyType.des
            applyDate.text = item.updateTime
            // Each of the three types reads its own status field; any other type sets no status
            // text.
            when (applyType) {
                ApplyRecordTypeOp.OFFLINE_TRANSFER -> {
                    val statusOp = ApplyRecordStatusOp.typeOf(item.transferStatus)
                    applyStatus.text = statusOp.des
                }
                ApplyRecordTypeOp.APPLY_SETTLE -> {
                    val statusOp = ApplySettleRecordStatusOp.typeOf(item.settleStatus)
                    applyStatus.text = statusOp.des
                }
                ApplyRecordTypeOp.APPLY_REFUND -> {
                    val statusOp = ApplyWithDrawRecordStatusOp.typeOf(item.withdrawStatus)
                    applyStatus.text = statusOp.des
                }
                else -> {}
            }
        }
    }
}
