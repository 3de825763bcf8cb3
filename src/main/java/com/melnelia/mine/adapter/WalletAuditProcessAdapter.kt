/*
 * Draws one step of a wallet audit timeline: the approver's avatar and name, the time of the
 * step's last record, a status label and a nested list of its records. The status text comes from
 * controlProcessTypeOp.typeOf(processType). Rows after the first instead show 通过 when
 * processStatus is "1". The connector line is hidden only on the row whose position equals
 * data.size minus one.
 */
package com.melnelia.mine.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.WalletProcessBean
import com.melnelia.base.op.ControlProcessTypeOp
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.visible
import com.melnelia.databinding.ItemWalletAuditProcessBinding
import com.melnelia.order.adapter.AuditProcessContentAdapter

class WalletAuditProcessAdapter(private val controlProcessTypeOp: ControlProcessTypeOp):
    BaseQuickAdapter<WalletProcessBean, BaseViewHolder>(R.layout.item_wallet_audit_process) {
    override fun convert(holder: BaseViewHolder, item: WalletProcessBean) {
        val binding = holder.itemView.getBinding(ItemWalletAuditProcessBinding::class.java)
        binding.run {
            GlideUtil.loadAvatar(userAvatar,item.processUserPhoto)
            // Shows 我 when the step's approver matches the logged-in user id stored in SPHelper.
            name.text = if (SPHelper.userId == item.processUserId ) "我" else item.processUserName
            if (item.recordList.isEmpty()){
                time.text = ""
            }else{
                // Takes the createTime of the final entry in recordList. The empty branch clears
                // the text, so a recycled row keeps no stale time.
                time.text = item.recordList.last().createTime
            }
            pass.isVisible = item.processStatus=="1"
            when(holder.absoluteAdapterPosition){
                0->status.text = controlProcessTypeOp.typeOf(item.processType)
                else->status.text = if (item.processStatus=="1") "通过"
                else controlProcessTypeOp.typeOf(item.processType)
            }

            if (holder.absoluteAdapterPosition == data.size - 1){
                processLine.gone()
            }else{
                processLine.visible()
            }

            // A new AuditProcessContentAdapter is built on every bind. The empty branch still sets
            // an empty list, so a recycled row drops its earlier records.
            if (item.recordList.isNotEmpty()){
                processContentRcv.linearLayoutVertical()
                    .bindAdapter(AuditProcessContentAdapter())
                    .setList(item.recordList)
            }else{
                processContentRcv.linearLayoutVertical()
                    .bindAdapter(AuditProcessContentAdapter())
                    .setList(arrayListOf())
            }

        }
    }
}
