/*
 * Binds each FleetBean to an item_fleet_list row that shows only the fleet name. Unlike the other
 * adapters here, it does not mix in LoadMoreModule.
 */
package com.melnelia.order.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.FleetBean
import com.melnelia.databinding.ItemFleetListBinding

class FleetListAdapter : BaseQuickAdapter<FleetBean, BaseViewHolder>(R.layout.item_fleet_list) {

    override fun convert(holder: BaseViewHolder, item: FleetBean) {
        holder.getBinding<ItemFleetListBinding>().apply {
            fleet.text = item.fleetName
        }

    }
}
