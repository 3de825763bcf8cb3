/*
 * Binds each SaleBean to an item_contact_schedule row showing the avatar, nickname and phone, with
 * LoadMoreModule for paging. It has no click handling of its own.
 */
package com.melnelia.order.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.SaleBean
import com.melnelia.base.util.GlideUtil
import com.melnelia.databinding.ItemContactScheduleBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class ContactScheduleAdapter : BaseQuickAdapter<SaleBean, BaseViewHolder>(R.layout.item_contact_schedule),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: SaleBean) {
        holder.getBinding<ItemContactScheduleBinding>().apply {
            // Loading the avatar is left to GlideUtil, with this row's image view as the target.
            GlideUtil.loadAvatar(scheduleIv, item.avatar)
            scheduleName.text = item.nickname
            schedulePhone.text = item.phone
        }

    }
}
