/*
 * Renders each MineServeEntity as an item_mine_normal_serve tile, taking both the icon and the
 * label from its serveOp; taps are not handled here.
 */
package com.melnelia.mine.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.MineServeEntity
import com.melnelia.databinding.ItemMineNormalServeBinding

class MineNormalServeAdapter : BaseQuickAdapter<MineServeEntity, BaseViewHolder>(R.layout.item_mine_normal_serve) {
    override fun convert(holder: BaseViewHolder, item: MineServeEntity) {
        holder.getBinding(ItemMineNormalServeBinding::bind).apply {
            // serveOp.pic is passed straight to setImageResource, so it is read as a drawable
            // resource id.
            mineServeIv.setImageResource(item.serveOp.pic)
            mineServeName.text = item.serveOp.tag
        }
    }
}
