/*
 * Binds schedule plans to rows showing the dispatched and remaining counts, a status label and its
 * color (both from SchedulesPlanOp.typeOf), the product and project, the planned tonnage, the
 * vehicles out and the real tonnage. Asphalt products hide the pqTimeCsl time block. Completed
 * plans hide the divider and the progress area. Other plans size progressTv to the dispatched
 * fraction of productCount.
 */
package com.melnelia.order.adapter

import com.dylanc.viewbinding.getBinding

import androidx.constraintlayout.widget.ConstraintSet
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.PlanScheduleBean
import com.melnelia.base.op.ProductTypeOp
import com.melnelia.base.op.SchedulesPlanOp
import com.melnelia.base.util.ext.after
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.getCol
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.setOrderBgFlag
import com.melnelia.base.util.ext.str
import com.melnelia.base.util.ext.visible
import com.melnelia.databinding.ItemLogisticsListBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class LogisticsListAdapter: BaseQuickAdapter<PlanScheduleBean, BaseViewHolder>(R.layout.item_logistics_list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PlanScheduleBean) {

        holder.getBinding<ItemLogisticsListBinding>().apply {

            val statu = SchedulesPlanOp.typeOf(item.schedulesStatus)
            dispatchCount.text = item.dispatchCount
            surplusCount.text = item.surplusCount
            statusTv.text = statu.status
            statusTv.setTextColor(context.getCol(statu.textColor))
            pqNo.text = item.schedulesId
            productName.text = item.productName
            projectName.text = item.projectName
            // Both branches are needed because rows are recycled; a row reused from an asphalt
            // item would otherwise keep the time block hidden.
            if(ProductTypeOp.typeOf(item.productType) == ProductTypeOp.ASPHALT){
                pqTimeCsl.gone()
            }else{
                pqTimeCsl.visible()
            }
            if(item.subDetails.isNotEmpty()){
                // Only the first sub-detail's powerUpTime is shown.
                productTimeTv.text = item.subDetails.first().powerUpTime
            }
            productNumTv.text = item.productCount.after(context.str(R.string.tons))

            // A null or empty value shows "-" and no bare unit.
            outVehiclesTv.text = if(item.outVehicles.isNullOrEmpty()) "-" else "${item.outVehicles}辆"
            realityCountTv.text = if(item.realityCount.isNullOrEmpty()) "-" else "${item.realityCount}吨"
            productBg.setOrderBgFlag(item.productType)

            if(statu == SchedulesPlanOp.COMPLETE){
                cslLine.root.gone()
                csl.gone()
            }else{
                cslLine.root.visible()
                csl.visible()
                // progress bar width is the dispatched share of the product count
                ConstraintSet().apply {
                    // clone copies csl's current constraints first, so applyTo changes only the
                    // width percentage. For example, dispatchCount "30" and productCount "120"
                    // give 0.25, so progressTv spans a quarter of csl.
                    clone(csl)
                    constrainPercentWidth(R.id.progressTv, (item.dispatchCount.changeDouble() / item.productCount.changeDouble()).toFloat())
                }.applyTo(csl)
            }

        }
    }
}
