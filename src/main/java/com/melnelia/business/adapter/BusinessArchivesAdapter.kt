/*
 * Fills each archives grid cell from a BusinessArchivesEntity. The holder's item view is wrapped
 * in an ItemBusinessArchivesBinding through ArchivesItemBinder, and then the entity's value and
 * name are written into the cell's two text views.
 */
package com.melnelia.business.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.BusinessArchivesEntity
import com.melnelia.databinding.ItemBusinessArchivesBinding

class BusinessArchivesAdapter : BaseQuickAdapter<BusinessArchivesEntity, BaseViewHolder>(R.layout.item_business_archives) {
    override fun convert(holder: BaseViewHolder, item: BusinessArchivesEntity) {
        val binding: ItemBusinessArchivesBinding = holder.getBinding(ArchivesItemBinder)
        binding.businessArchivesValue.text = item.value
        binding.businessArchivesName.text = item.name
    }
}
