/*
 * Renders an approval timeline in which each RecordVO is one step of an application. convert picks
 * one of two layouts by processType. An apply step lists its temp records in a nested
 * PlanApplyItemRecordAdapter. An approve step shows a verdict prefix followed by the first record.
 * The connector line appears below every step but the last, and avatars load through GlideUtil.
 */
package com.melnelia.order.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.RecordVO
import com.melnelia.base.op.ApplyStatusOp
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindItemDecoration
import com.melnelia.base.util.ext.dp2pxToInt
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.visible
import com.melnelia.databinding.ItemPlanApplyRecordBinding
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration

class PlanApplyRecordAdapter(
) :
    BaseQuickAdapter<RecordVO, BaseViewHolder>(R.layout.item_plan_apply_record) {
    override fun convert(holder: BaseViewHolder, item: RecordVO) {
        holder.itemView.getBinding(ItemPlanApplyRecordBinding::class.java).run {
            // With three records, positions 0 and 1 show the connector and position 2 hides it,
            // ending the timeline.
            processLine.isVisible = holder.absoluteAdapterPosition < data.size -1
            GlideUtil.loadAvatar(userAvatar, item.process.processUserPhoto)
            when (item.process.processType) {
                //申请
                0 -> {
                    approveLl.gone()
                    applyLl.visible()
                    applyTime.text = item.process.createTime
                    applyUser.text = item.process.processUserName
                    // The nested list, its spacing decoration and a new adapter are set up on
                    // every bind, then filled with this step's temp records.
                    applyRv.linearLayoutVertical().bindItemDecoration(SpacesItemDecoration(context).setParam(R.color.bg_default, 10f.dp2pxToInt)).bindAdapter(
                        PlanApplyItemRecordAdapter()).setList(item.tempRecordList)
                }
                //审批
                1 -> {
                    approveLl.visible()
                    applyLl.gone()
                    approveTime.text = item.process.createTime
                    approveUser.text = item.process.processUserName
                    // Status codes other than REJECT and PASS get no prefix.
                    val reason = when (ApplyStatusOp.typeOf(item.process.processStatus)) {
                        ApplyStatusOp.REJECT -> "驳回："
                        ApplyStatusOp.PASS -> "同意："
                        else -> ""
                    }

                    // Only the first temp record is shown; PASS with record "ok" gives "同意：ok",
                    // and an empty list leaves just the prefix.
                    approveReason.text = if (item.tempRecordList.isNotEmpty()) {
                        "${reason}${item.tempRecordList[0].record}"
                    } else {
                        "$reason"
                    }
                }
                else -> {
                    // Any other process type hides both layouts, so the row shows only the avatar
                    // and the connector line.
                    approveLl.gone()
                    applyLl.gone()
                }
            }
        }
    }
}
