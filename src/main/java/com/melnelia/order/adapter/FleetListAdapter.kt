package com.melnelia.order.adapter

import viewbinding.viewBind
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.FleetBean
import com.melnelia.databinding.ItemFleetListBinding

class FleetListAdapter : BaseQuickAdapter<FleetBean, BaseViewHolder>(R.layout.item_fleet_list) {

    override fun convert(holder: BaseViewHolder, item: FleetBean) {
        holder.viewBind<ItemFleetListBinding>().apply {
            fleet.text = item.fleetName
        }

    }
}
