/*
 * Lists a plan's dispatch records with their id, arrival time, tonnage, fleet and remark. A row's
 * scan action calls logisticsScanBlock with that row's planDispatchId, and what happens next is
 * left to the caller.
 */
package com.melnelia.order.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.PlanDispatchBean
import com.melnelia.base.util.ext.invoke
import com.melnelia.databinding.ItemLogisticsDispatchBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class LogisticsDispatchAdapter(private val logisticsScanBlock: (String) -> Unit) :
    BaseQuickAdapter<PlanDispatchBean, BaseViewHolder>(R.layout.item_logistics_dispatch),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PlanDispatchBean) {
        holder.getBinding<ItemLogisticsDispatchBinding>().apply {
            no.text = item.planDispatchId
            time.text = item.arrivalTime
            count.text = "${item.transportCount}吨"
            fleet.text = item.fleetName
            remark.text = item.remark

            logisticsScanLl.invoke {
                // orEmpty keeps the callback's String argument non-null even when planDispatchId
                // is null.
                logisticsScanBlock(item.planDispatchId.orEmpty())
            }
        }

    }
}
