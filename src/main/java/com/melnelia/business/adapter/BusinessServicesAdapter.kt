/*
 * Fills each services grid cell from a BusinessServicesEntity. The holder's item view is wrapped
 * in an ItemBusinessServicesBinding through ServicesItemBinder, and then the entity's pic is shown
 * as an image resource with its name beside it.
 */
package com.melnelia.business.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.BusinessServicesEntity
import com.melnelia.databinding.ItemBusinessServicesBinding

class BusinessServicesAdapter : BaseQuickAdapter<BusinessServicesEntity, BaseViewHolder>(R.layout.item_business_services) {
    override fun convert(holder: BaseViewHolder, item: BusinessServicesEntity) {
        val binding: ItemBusinessServicesBinding = holder.getBinding(ServicesItemBinder)
        binding.businessServicesIv.setImageResource(item.pic)
        binding.businessServicesName.text = item.name
    }
}
