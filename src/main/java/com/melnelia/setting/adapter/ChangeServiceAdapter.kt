/*
 * Binds service entries to rows, each showing the name, the URL and a checkbox tied to the entry's
 * isSelected flag. moveSelection moves that flag from one row to another and redraws.
 */
package com.melnelia.setting.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.HttpServiceEntity
import com.melnelia.databinding.ItemChangeServiceBinding

class ChangeServiceAdapter :
    BaseQuickAdapter<HttpServiceEntity, BaseViewHolder>(R.layout.item_change_service) {
    /**
     * Both positions must be valid indices into data. If they are equal, the row stays selected,
     * because true is set after false.
     */
    fun moveSelection(oldPosition: Int, position: Int) {
        data[oldPosition].isSelected = false
        data[position].isSelected = true
        // Rebinds every row so that convert refreshes both checkboxes.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: HttpServiceEntity) {
        holder.getBinding(ItemChangeServiceBinding::bind).let {
            it.changeServiceName.text = item.serviceName
            it.changeServiceUrl.text = item.serviceUrl
            it.changeServiceCb.isChecked = item.isSelected
        }
    }
}
