/*
 * Lists a driver's plan entries with load-more paging. Each row shows the project, merchant and
 * product, the time the driver enters the area, and the weight limit in tons. The status label
 * comes from DriverStatusOp.typeOf, and productBg is styled from productType by setOrderBgFlag.
 */
package com.melnelia.order.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.PlanDriverBean
import com.melnelia.base.op.DriverStatusOp
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.base.util.ext.setOrderBgFlag
import com.melnelia.databinding.ItemDriverOrderPlanBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class DriverOrderPlanAdapter : BaseQuickAdapter<PlanDriverBean, BaseViewHolder>(R.layout.item_driver_order_plan),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PlanDriverBean) {
        holder.getBinding<ItemDriverOrderPlanBinding>().apply {
            projectName.text = item.projectName
            // driverStatus passes through isNullEmpty first, so typeOf receives that helper's
            // result and not the raw field.
            orderPlanStatus.text = DriverStatusOp.typeOf(item.driverStatus.isNullEmpty()).status
            productNameTv.text = item.productName
            merchantNameTv.text = item.merchantName
            enterTimeTv.text = item.inAreaTime
            weightNumTv.text = "${item.weightLimit.changeDouble()}吨"
            productBg.setOrderBgFlag(item.productType)
        }

    }
}
