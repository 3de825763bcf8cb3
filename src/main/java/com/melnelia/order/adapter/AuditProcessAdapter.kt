/*
 * Draws one step of an approval chain: approver avatar and name, the latest record time, a status
 * text and a connector line to the next step. Each row also fills a nested list of that step's
 * records with AuditProcessContentAdapter. The first row's status always comes from the process
 * type. The last row drops the connector.
 */
package com.melnelia.order.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.Approval
import com.melnelia.base.op.ProcessTypeOp
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.visible
import com.melnelia.databinding.ItemAuditProcessBinding

class AuditProcessAdapter : BaseQuickAdapter<Approval, BaseViewHolder>(R.layout.item_audit_process) {
    override fun convert(holder: BaseViewHolder, item: Approval) {
        val binding: ItemAuditProcessBinding = holder.itemView.getBinding(ItemAuditProcessBinding::class.java)
        GlideUtil.loadAvatar(binding.userAvatar, item.processUserPhoto)
        // Shows "我" instead of the name when the approver id equals the logged-in SPHelper.userId.
        binding.name.text = if (SPHelper.userId == item.processUserId) "我" else item.processUserName
        if (item.recordList.isEmpty()) {
            binding.time.text = ""
        } else {
            // The time shown is that of the last record in the list, not the first.
            binding.time.text = item.recordList.last().createTime
        }
        binding.pass.isVisible = item.processStatus == "1"

        // Position 0 always shows the process type description, even when processStatus is "1".
        if (holder.absoluteAdapterPosition == 0) {
            binding.status.text = ProcessTypeOp.typeOf(item.processType).des
        } else {
            binding.status.text =
                if (item.processStatus == "1") "通过" else ProcessTypeOp.typeOf(item.processType).des
        }
        // Depends on data.size, so a row only updates its connector when it is rebound after items
        // are added or removed.
        if (holder.absoluteAdapterPosition == data.size - 1) {
            binding.processLine.gone()
        } else {
            binding.processLine.visible()
        }
        // Both branches attach a fresh content adapter on every bind. The empty list clears
        // records a recycled view showed for an earlier step.
        if (item.recordList.isNotEmpty()) {
            binding.processContentRcv.linearLayoutVertical()
                .bindAdapter(AuditProcessContentAdapter()).setList(item.recordList)
        } else {
            binding.processContentRcv.linearLayoutVertical().bindAdapter(AuditProcessContentAdapter())
                .setList(mutableListOf())
        }

    }
}
