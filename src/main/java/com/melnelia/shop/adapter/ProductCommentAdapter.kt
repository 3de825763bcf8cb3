package com.melnelia.shop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.util.GlideUtil
import com.melnelia.databinding.ItemProductCommentBinding
import d3.l_2
import u2.k_2

class ProductCommentAdapter : BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_product_comment), k_2{

    override fun convert(holder: BaseViewHolder, item: String) {
        l_2.a(holder, ItemProductCommentBinding::bind).apply {
            GlideUtil.loadAvatar(commentIv, "")
        }
    }

}
