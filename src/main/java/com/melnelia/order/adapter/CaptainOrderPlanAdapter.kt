/*
 * Binds one dispatch plan row for the fleet captain: plan id, project, product, merchant, arrival
 * time and transport tonnage. The status text is resolved through CaptainDispatchOp.typeOf.
 * LoadMoreModule lets the host page more plans into the same list.
 */
package com.melnelia.order.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.PlanDispatchBean
import com.melnelia.base.op.CaptainDispatchOp
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.base.util.ext.setOrderBgFlag
import com.melnelia.databinding.ItemCaptainOrderPlanBinding
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * description:
 * 车队长-调度管理-调度计划
 */
class CaptainOrderPlanAdapter : BaseQuickAdapter<PlanDispatchBean, BaseViewHolder>(
    R.layout.item_captain_order_plan
), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PlanDispatchBean) {
        val binding: ItemCaptainOrderPlanBinding = holder.itemView.getBinding(ItemCaptainOrderPlanBinding::class.java)
        // The assignCar view shows planDispatchId.
        binding.assignCar.text = item.planDispatchId
        binding.projectName.text = item.projectName
        // dispatchStatus passes through isNullEmpty before the lookup, and the row shows that
        // entry's status text.
        binding.orderPlanStatus.text =
            CaptainDispatchOp.typeOf(item.dispatchStatus.isNullEmpty()).status
        binding.productNameTv.text = item.productName
        binding.merchantNameTv.text = item.merchantName
        binding.enterTimeTv.text = item.arrivalTime
        // The tonnage is converted with changeDouble and followed by the ton unit.
        binding.productNumTv.text = "${item.transportCount.changeDouble()}吨"
        // The product background flag follows productType, as in the other order rows.
        binding.productBg.setOrderBgFlag(item.productType)
    }
}
