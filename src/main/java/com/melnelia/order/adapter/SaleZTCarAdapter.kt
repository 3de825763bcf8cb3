/*
 * Shows each PlanDriverBean as an item_sale_zt_car row with plate, driver name and phone,
 * per-vehicle weight limit and a status label. Edit and delete taps pass the item's planDriverId
 * to the constructor callbacks. The driver status is resolved once per bind and decides both the
 * label and whether deletion is allowed. Complete rows show the status text in green, and all
 * others show a swipe-to-edit hint in a muted color.
 */
package com.melnelia.order.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.PlanDriverBean
import com.melnelia.base.op.DriverStatusOp
import com.melnelia.base.util.ext.getCol
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.base.util.ext.toast
import com.melnelia.databinding.ItemSaleZtCarBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class SaleZTCarAdapter(private val editBlock: (r: String) -> Unit, private val delBlock: (r: String) -> Unit) :
    BaseQuickAdapter<PlanDriverBean, BaseViewHolder>(R.layout.item_sale_zt_car), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PlanDriverBean) {
        val binding = holder.itemView.getBinding(ItemSaleZtCarBinding::class.java)
        binding.run {
            // The status is computed once and reused by the label branch and by the delete click
            // below.
            val status = DriverStatusOp.typeOf(item.driverStatus.isNullEmpty())//车辆状态
            item.run {
                binding.weightLimit.setText("每车运输（不超）：${weightLimit}吨")//每车限重
                if (status == DriverStatusOp.COMPLETE) {
                    carStatus.setText(status.status)//车辆状态
                    carStatus.setTextColor(context.getCol(R.color.green_color))//车辆状态颜色
                } else {
                    carStatus.setText("侧滑编辑")//车辆状态
                    carStatus.setTextColor(context.getCol(R.color.shallow_text))//车辆状态颜色
                }
            }

            carEdit.invoke {
                editBlock.invoke(item.planDriverId)
            }

            carDelete.invoke {
                // Vehicles that are in transport, complete or closed get a toast naming their
                // status instead of deletion. Every other status, including any not listed here,
                // reaches delBlock.
                when (status) {
                    DriverStatusOp.TRANSPORT, //运输中
                    DriverStatusOp.COMPLETE, //完成
                    DriverStatusOp.CLOSE -> {//终止
                        toast("当前车辆状态为${status.status},不可删除")
                    }
                    else -> {
                        delBlock.invoke(item.planDriverId)
                    }
                }
            }
            item.run {
                binding.carNo.setText(carNo)//车牌号
                carInfo.setText("${driverName}  ${driverPhone}")//司机
            }
        }
    }

}
