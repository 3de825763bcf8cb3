package com.melnelia.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.databinding.ItemZtBinding
import module.LoadMoreModule
import viewbinding.ViewBindingHelper

class ZTAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_zt), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: String) {
        val binding = ViewBindingHelper.bind(holder.itemView, ItemZtBinding::class.java)
        binding.enterTime.text=""
        binding.count.text=""
        binding.remark.text=""
    }
}
