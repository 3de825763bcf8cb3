/*
 * Shows share targets as icon-plus-label cells, sizing each cell's container on every bind from
 * the screen width and the optional height given to the constructor.
 */
package com.melnelia.base.view.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.ShareEntity
import com.melnelia.base.util.ext.dp2pxToInt
import com.melnelia.base.util.ext.screenWidth
import com.melnelia.databinding.ItemCustomShareBinding

/**
 *  @description: 自定义分享Adapter
 */
class ShareAdapter(var height: Int = 0) :
    BaseQuickAdapter<ShareEntity, BaseViewHolder>(R.layout.item_custom_share) {
    override fun convert(holder: BaseViewHolder, item: ShareEntity) {
        val binding = holder.getBinding(ItemCustomShareBinding::bind)
        // Integer fifth of the screen width, so a 1080 px screen gives 216 px cells and five cells
        // span the screen.
        binding.shareLl.layoutParams.width = screenWidth / 5
        // The default height of 0 maps to -1, which is MATCH_PARENT; any other value is read as dp
        // and converted to pixels by dp2pxToInt.
        binding.shareLl.layoutParams.height = if (height == 0) -1 else height.dp2pxToInt
        binding.apply {
            appIcon.setImageDrawable(item.icon)
            appName.text = item.label
        }
    }
}
