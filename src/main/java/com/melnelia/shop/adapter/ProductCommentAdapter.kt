package com.melnelia.shop.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.util.GlideUtil
import com.melnelia.databinding.ItemProductCommentBinding
import u2.k_2

class ProductCommentAdapter : BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_product_comment), k_2{

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getBinding(ItemProductCommentBinding::bind).apply {
            GlideUtil.loadAvatar(commentIv, "")
        }
    }

}
