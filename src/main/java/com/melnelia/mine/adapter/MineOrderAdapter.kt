/*
 * Renders each MineOrderEntity as an item_mine_order tile, using its pic as the icon and its name
 * as the label, with no click handling of its own.
 */
package com.melnelia.mine.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.MineOrderEntity
import com.melnelia.databinding.ItemMineOrderBinding

class MineOrderAdapter :BaseQuickAdapter<MineOrderEntity, BaseViewHolder>(R.layout.item_mine_order){
    override fun convert(holder: BaseViewHolder, item: MineOrderEntity) {
        holder.getBinding(ItemMineOrderBinding::bind).apply {
            // pic is used directly as a drawable resource id.
            mineOrderIv.setImageResource(item.pic)
            mineOrderName.text = item.name
        }
    }
}
