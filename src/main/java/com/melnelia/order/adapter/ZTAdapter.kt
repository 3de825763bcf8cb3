/*
 * Adapter for plain string rows using the item_zt layout with load-more support. convert reads
 * nothing from the item string; it only sets the enter time, count and remark texts to empty on
 * each bound row.
 */
package com.melnelia.order.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.databinding.ItemZtBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class ZTAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_zt), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: String) {
        val binding = holder.itemView.getBinding(ItemZtBinding::class.java)
        binding.enterTime.text=""
        binding.count.text=""
        binding.remark.text=""
    }
}
