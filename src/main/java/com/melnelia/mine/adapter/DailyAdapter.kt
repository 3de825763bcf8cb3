/*
 * Lists recent capacity entries in item_daily rows with load-more paging, showing a date and a
 * tonnage for each entry.
 */
package com.melnelia.mine.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.CapacityRecentBean
import com.melnelia.databinding.ItemDailyBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class DailyAdapter :
    BaseQuickAdapter<CapacityRecentBean, BaseViewHolder>(R.layout.item_daily),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CapacityRecentBean) {
        holder.getBinding(ItemDailyBinding::bind).apply {
            dateTv.text = item.date
            // The count is rendered with the 吨 unit appended directly, so a capacityCount of 12
            // shows as 12吨.
            capacityTv.text = "${item.capacityCount}吨"
        }
    }
}
