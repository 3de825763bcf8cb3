/*
 * Shows each capacity entry in a schedule view and routes its two click kinds to caller-supplied
 * callbacks, which default to doing nothing. The add callback runs only when the clicked value
 * reports canModify; otherwise a toast says the schedule cannot be changed.
 */
package com.melnelia.mine.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.CapacityListBean
import com.melnelia.base.util.ext.toast
import com.melnelia.databinding.ItemScheduleViewBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class ScheduleViewAdapter(
    private val addBlock: (CapacityListBean, Int) -> Unit = { _, _ -> },
    private val clickRoot: (CapacityListBean, Int) -> Unit = { _, _ -> }// 点击
) : BaseQuickAdapter<CapacityListBean, BaseViewHolder>(R.layout.item_schedule_view), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CapacityListBean) {
        holder.getBinding(ItemScheduleViewBinding::bind).apply {
            scheduleView.bindClick({
                if (it.canModify) {
                    // The position is read when the click happens, not at bind time, so it matches
                    // the row's current place after list changes.
                    addBlock(item, holder.absoluteAdapterPosition)
                } else {
                    toast("此排期不可修改")
                }
            }, { clickRoot(item, holder.absoluteAdapterPosition) }).setDate(item)
        }
    }
}
