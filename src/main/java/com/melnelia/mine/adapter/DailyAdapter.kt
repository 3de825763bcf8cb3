package com.melnelia.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.CapacityRecentBean
import com.melnelia.databinding.ItemDailyBinding
import d3.BindingHelper
import u2.ExtensionModule

class DailyAdapter :
    BaseQuickAdapter<CapacityRecentBean, BaseViewHolder>(R.layout.item_daily),
    ExtensionModule {
    override fun convert(holder: BaseViewHolder, item: CapacityRecentBean) {
        BindingHelper.getBinding(holder, ItemDailyBinding::bind).apply {
            dateTv.text = item.date
            capacityTv.text = "${item.capacityCount}吨"
        }
    }
}
