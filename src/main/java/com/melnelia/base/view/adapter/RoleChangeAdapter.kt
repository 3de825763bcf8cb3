/*
 * Shows roles as rows with a name and a checked or unchecked icon driven by each item's isSelected
 * flag.
 */
package com.melnelia.base.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.RoleChangeEntity
import com.melnelia.databinding.ItemRoleChangeBinding

class RoleChangeAdapter :
    BaseQuickAdapter<RoleChangeEntity, BaseViewHolder>(R.layout.item_role_change) {
    /**
     * Leaves only the item at index selected; an index outside the list clears every flag, e.g.
     * index 5 on three items leaves none checked.
     */
    fun changeSel(index: Int) {
        data.forEachIndexed { indextemp, roleChangeEntity ->
            roleChangeEntity.isSelected = indextemp == index
        }
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: RoleChangeEntity) {
        ItemRoleChangeBinding.bind(holder.itemView).apply {
            desTv.text = item.role.roleName
            checkIv.setImageResource(if (item.isSelected) R.mipmap.ic_checked else R.mipmap.ic_un_checked)
        }
    }
}
