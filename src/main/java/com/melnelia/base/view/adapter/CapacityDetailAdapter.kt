/*
 * Binds capacity-period detail rows, writing each bean's schedulesId, productName and productCount
 * into the row's three text views through the generated ItemCapacityDetailBinding.
 */
package com.melnelia.base.view.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.CapacityPeriodDetailBean
import com.melnelia.databinding.ItemCapacityDetailBinding

/**
 *  @description: 入船详情计划适配器
 */
class CapacityDetailAdapter :
    BaseQuickAdapter<CapacityPeriodDetailBean, BaseViewHolder>(R.layout.item_capacity_detail) {
    override fun convert(holder: BaseViewHolder, item: CapacityPeriodDetailBean) {
        val binding = holder.getBinding<ItemCapacityDetailBinding>()
        binding.apply {
            scheduleId.text = item.schedulesId.toString()
            productName.text = item.productName.toString()
            // The count gets no rounding or formatting, only the ton unit appended, so a count of
            // 12 shows as 12吨.
            productCount.text = "${item.productCount}吨"
        }
    }
}
