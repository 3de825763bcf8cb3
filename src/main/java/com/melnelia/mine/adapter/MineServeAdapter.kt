package com.melnelia.mine.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.MineServeEntity
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.isVisible
import com.melnelia.databinding.ItemMineServeBinding

class MineServeAdapter : BaseQuickAdapter<MineServeEntity, BaseViewHolder>(R.layout.item_mine_serve) {
    override fun convert(holder: BaseViewHolder, item: MineServeEntity) {
        holder.getBinding(ItemMineServeBinding::bind).apply {
            mineServeIv.setImageResource(item.serveOp.pic)
            mineServeName.text = item.serveOp.tag
            mineServeRed.text = item.msgCount
            // The count text is always set, but the badge is visible only when changeDouble of it
            // is above zero.
            mineServeRed.isVisible = item.msgCount.changeDouble()>0
        }
    }
}
