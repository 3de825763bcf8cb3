/*
 * Binds production-plan rows for a load-more list. Each row shows the plan number, product,
 * project, salesperson, arrival time, planned and actual tonnage, a status label and a background
 * flag chosen from the product type.
 */
package com.melnelia.order.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.ProductPlanBean
import com.melnelia.base.op.SalePlanOp
import com.melnelia.base.util.ext.setOrderBgFlag
import com.melnelia.databinding.ItemSchedulPlanBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class SchedulesAdapter :
    BaseQuickAdapter<ProductPlanBean, BaseViewHolder>(layoutResId = R.layout.item_schedul_plan) ,
    LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: ProductPlanBean) {
        val binding = holder.itemView.getBinding(ItemSchedulPlanBinding::class.java)
        binding.planNo.text = item.planNo
        binding.productName.text = item.productName
        binding.projectName.text = item.projectName
        // The raw planStatus code is mapped through SalePlanOp.typeOf, and the row shows that
        // entry's status text rather than the code itself.
        binding.planStatus.text = SalePlanOp.typeOf(item.planStatus).status
        binding.enterTimeTv.text = item.arrivalTime
        binding.planNumTv.text = "${item.planCount}吨"
        binding.realityNumTv.text = "${item.realityCount}吨"
        binding.sale.text = item.saleUserNickname
        binding.productBg.setOrderBgFlag(item.productType)
    }
}
