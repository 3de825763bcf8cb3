/*
 * Shows a list of image URL strings, one image per row. The lambda given to iv.invoke opens a
 * single-image preview of the same URL through PreviewUtil.
 */
package com.melnelia.order.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.PreviewUtil
import com.melnelia.base.util.ext.invoke
import com.melnelia.databinding.ItemImgBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class ImgAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_img), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getBinding<ItemImgBinding>().apply {
            GlideUtil.loadUrl(iv, item)
            iv.invoke {
                // The closure captures this bind's item, so a recycled row previews the URL it
                // currently shows.
                PreviewUtil.singlePreview(iv, item, context)
            }
        }
    }
}
