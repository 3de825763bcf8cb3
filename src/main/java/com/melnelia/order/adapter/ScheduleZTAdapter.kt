/*
 * Binds dispatch-plan rows for a schedule list, showing the dispatch id, arrival time, tonnage
 * with a 吨 suffix and the remark. It also toggles two action areas. Their visibility depends only
 * on the role and schedule status passed in the constructor, so every row in one adapter shows the
 * same action area.
 */
package com.melnelia.order.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.PlanDispatchBean
import com.melnelia.base.op.RoleOp
import com.melnelia.base.op.SchedulesPlanOp
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isVisible
import com.melnelia.databinding.ItemSchedulesZtBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class ScheduleZTAdapter(private val roleType: String, private val schedulesStatus: String,
    private val addCarsBlock: (planId: String) -> Unit
) :
    BaseQuickAdapter<PlanDispatchBean, BaseViewHolder>(layoutResId = R.layout.item_schedules_zt),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PlanDispatchBean) {
        val binding = holder.itemView.getBinding(ItemSchedulesZtBinding::class.java)
        binding.noText.text = item.planDispatchId
        binding.enterTimeText.text = item.arrivalTime
        binding.countText.text = "${item.transportCount}吨"
        binding.remarkText.text = item.remark
        // The add-cars area is visible only for the SALE role while the schedule is not COMPLETE.
        // The scan area below is its complement within SALE, so a SALE user sees exactly one of
        // the two and any other role sees neither.
        binding.saleZtOperateLayout.isVisible = RoleOp.typeOf(roleType) == RoleOp.SALE &&
                    SchedulesPlanOp.typeOf(schedulesStatus) != SchedulesPlanOp.COMPLETE
        // A tap passes this row's planDispatchId to addCarsBlock. A null id becomes an empty
        // string, so the callback never receives null.
        binding.saleZtOperateLayout.invoke { addCarsBlock(item.planDispatchId ?: "") }
        binding.saleZtScanOperateLayout.isVisible = RoleOp.typeOf(roleType) == RoleOp.SALE &&
                    SchedulesPlanOp.typeOf(schedulesStatus) == SchedulesPlanOp.COMPLETE
    }
}
