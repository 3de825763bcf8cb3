/*
 * Binds each planned dispatch to a schedule row. The isPc flag, fixed at construction, decides
 * which variant every row shows, and LoadMoreModule adds the library's load-more paging.
 */
package com.melnelia.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.withBinding
import com.melnelia.R
import com.melnelia.base.entity.PlanDispatchBean
import com.melnelia.base.util.ext.isVisible
import com.melnelia.databinding.ItemScheduleDispatchBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class ScheduleDispatchAdapter(val isPc:Boolean) : BaseQuickAdapter<PlanDispatchBean,
        BaseViewHolder>(R.layout.item_schedule_dispatch),LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PlanDispatchBean) {
        holder.withBinding<ItemScheduleDispatchBinding> {
            // When isPc is false, the fleet section is hidden and the number is labelled as a
            // self-pickup number rather than a dispatch number.
            fleetCsl.isVisible = isPc
            noTv.text=if(isPc) "派车编号" else "自提编号"
            noText.text = item.planDispatchId
            timeText.text = item.arrivalTime
            // The count gets a tonnes suffix, so a transportCount of 30 shows as "30吨".
            countText.text = "${item.transportCount}吨"
            fleetText.text = item.fleetName
            remarkText.text=item.remark
        }
    }
}
