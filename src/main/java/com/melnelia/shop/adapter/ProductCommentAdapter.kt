/*
 * Renders a list of String items as item_product_comment rows, with load-more support from
 * LoadMoreModule.
 */
package com.melnelia.shop.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.util.GlideUtil
import com.melnelia.databinding.ItemProductCommentBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class ProductCommentAdapter : BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_product_comment), LoadMoreModule{

    /**
     * The item string is not read. Each row only has its comment avatar view passed to
     * GlideUtil.loadAvatar.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getBinding(ItemProductCommentBinding::bind).apply {
            GlideUtil.loadAvatar(commentIv, "")
        }
    }

}
