/*
 * Shows each FleetDeptBean as an item_merchants row whose only content is the merchant name. No
 * callbacks are wired here, so any tap handling is left to the owner through the base adapter.
 */
package com.melnelia.mine.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.FleetDeptBean
import com.melnelia.databinding.ItemMerchantsBinding

class MerchantsAdapter : BaseQuickAdapter<FleetDeptBean, BaseViewHolder>(R.layout.item_merchants) {

    override fun convert(holder: BaseViewHolder, item: FleetDeptBean) {
        holder.getBinding(ItemMerchantsBinding::bind).apply {
            deptName.text = item.merchantName
        }
    }
}
