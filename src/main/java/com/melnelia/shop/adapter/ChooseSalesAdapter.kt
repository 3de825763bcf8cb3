/*
 * Binds each SaleBean to an item_choose_sales row showing the avatar through GlideUtil, the
 * nickname and the phone. LoadMoreModule adds the list library's load-more support.
 */
package com.melnelia.shop.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.SaleBean
import com.melnelia.base.util.GlideUtil
import com.melnelia.databinding.ItemChooseSalesBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class ChooseSalesAdapter : BaseQuickAdapter<SaleBean, BaseViewHolder>(R.layout.item_choose_sales), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SaleBean) {
        // The row binding is looked up from the item view by binding class.
        holder.itemView.getBinding(ItemChooseSalesBinding::class.java).apply {
            GlideUtil.loadAvatar(salesIv, item.avatar)
            salesName.text = item.nickname
            salesPhone.text = item.phone
        }
    }
}
