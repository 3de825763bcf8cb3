/*
 * Lists order beans in item_immediate rows with load-more paging, each row showing the order
 * number, project name and completion time behind fixed Chinese labels.
 */
package com.melnelia.mine.adapter

import com.dylanc.viewbinding.withBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.OrderDetailBean
import com.melnelia.databinding.ItemImmediateBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class ImmediateAdapter : BaseQuickAdapter<OrderDetailBean, BaseViewHolder>(R.layout.item_immediate) ,LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: OrderDetailBean) {
        holder.withBinding<ItemImmediateBinding> {
            number.text = "订单编号：${item.orderNo}"
            projectName.text = "项目名称：${item.projectName}"
            // The labels read order number, project name and completion time.
            time.text = "完成时间：${item.orderCompleteTime}"
        }
    }

}
