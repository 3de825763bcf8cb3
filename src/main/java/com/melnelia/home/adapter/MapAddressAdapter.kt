/*
 * Lists map address entries with load-more paging and a single selection. changeSel moves the
 * selection and redraws. convert binds each row through view binding, showing the address, its
 * extra info and a check icon only on the selected entry.
 */
package com.melnelia.home.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.MapAddressEntity
import com.melnelia.base.util.ext.isInvisible
import com.melnelia.databinding.ItemMapAddressBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class MapAddressAdapter : BaseQuickAdapter<MapAddressEntity, BaseViewHolder>(R.layout.item_map_address),
    LoadMoreModule {
    /**
     * 选中的位置
     */
    fun changeSel(position: Int) {
        // Every flag is cleared before one is set, so at most one entry is selected. A position
        // outside the data list throws after the flags are already cleared.
        data.forEach { it.isSelected = false }
        data[position].isSelected = true
        // A full refresh redraws both the row that lost the selection and the row that gained it.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: MapAddressEntity) {
        holder.getBinding(ItemMapAddressBinding::bind).apply {
            addressTv.text = item.address
            otherTv.text = item.info
            checkIv.isInvisible = !item.isSelected
        }
    }
}
