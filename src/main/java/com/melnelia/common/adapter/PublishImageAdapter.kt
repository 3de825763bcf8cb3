package com.melnelia.common.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.ImageEntity
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.visible
import com.melnelia.databinding.ItemPublishImgBinding

/**
 * 发布图片：已上传的图片，末尾跟一个"添加图片"项（类型 1），满 [maxCount] 张后不再显示添加项
 */
class PublishImageAdapter(private val maxCount: Int = 9) :
    BaseQuickAdapter<ImageEntity, BaseViewHolder>(R.layout.item_publish_img) {

    init {
        addChildClickViewIds(R.id.del)
    }

    override fun getDefItemCount(): Int = if (data.size < maxCount) data.size + 1 else data.size

    override fun getItemViewType(position: Int): Int = if (position >= data.size) ADD_TYPE else super.getItemViewType(position)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder.itemViewType == ADD_TYPE) {
            holder.getBinding<ItemPublishImgBinding>().apply {
                iv.setImageResource(R.mipmap.ic_upload_img_add)
                del.gone()
            }
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    override fun convert(holder: BaseViewHolder, item: ImageEntity) {
        holder.getBinding<ItemPublishImgBinding>().apply {
            GlideUtil.loadUrl(iv, item.imageNetPath)
            del.visible()
        }
    }

    companion object {
        const val ADD_TYPE = 1
    }
}
