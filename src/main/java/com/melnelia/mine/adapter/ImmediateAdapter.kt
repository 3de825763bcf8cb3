package com.melnelia.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.OrderDetailBean
import com.melnelia.databinding.ItemImmediateBinding
import u2.k_2
import viewbinding.viewBinding

class ImmediateAdapter : BaseQuickAdapter<OrderDetailBean, BaseViewHolder>(R.layout.item_immediate) ,k_2{
    override fun convert(holder: BaseViewHolder, item: OrderDetailBean) {
        holder.viewBinding<ItemImmediateBinding>() {
            number.text = "订单编号：${item.orderNo}"
            projectName.text = "项目名称：${item.projectName}"
            time.text = "完成时间：${item.orderCompleteTime}"
        }
    }

}
