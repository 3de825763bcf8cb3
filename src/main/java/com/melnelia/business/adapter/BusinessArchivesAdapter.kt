package com.melnelia.business.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.BusinessArchivesEntity
import com.melnelia.databinding.ItemBusinessArchivesBinding
import viewbinding.bind

class BusinessArchivesAdapter : BaseQuickAdapter<BusinessArchivesEntity, BaseViewHolder>(R.layout.item_business_archives) {
    override fun convert(holder: BaseViewHolder, item: BusinessArchivesEntity) {
        val binding: ItemBusinessArchivesBinding = holder.bind(ArchivesItemBinder)
        binding.businessArchivesValue.text = item.value
        binding.businessArchivesName.text = item.name
    }
}
