/*
 * Shows DataStaticCustomBean users in item_choose_sales rows with load-more paging, loading the
 * avatar through GlideUtil and showing the nickname and phone.
 */
package com.melnelia.mine.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.DataStaticCustomBean
import com.melnelia.base.util.GlideUtil
import com.melnelia.databinding.ItemChooseSalesBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class DataStaticCustomAdapter :
    BaseQuickAdapter<DataStaticCustomBean, BaseViewHolder>(R.layout.item_choose_sales),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: DataStaticCustomBean) {
        // The binding is obtained from itemView by binding class, unlike the other adapters here,
        // which call holder.getBinding with a bind function reference.
        val binding = holder.itemView.getBinding(ItemChooseSalesBinding::class.java)
        binding.run {
            GlideUtil.loadAvatar(salesIv, item.userAvatar)
            salesName.text = item.userNickName
            salesPhone.text = item.phone
        }

    }
}
