/*
 * Renders FenceInfoEntity rows from item_fence, each with a colour swatch, the fence address and a
 * delete control, and LoadMoreModule adds paging support. The delete action itself belongs to the
 * caller's delBlock, which is handed the row's entity.
 */
package com.melnelia.common.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.FenceInfoEntity
import com.melnelia.base.util.ext.getCol
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isInvisible
import com.melnelia.databinding.ItemFenceBinding

class FenceAdapter(val delBlock: (FenceInfoEntity) -> Unit) :
    BaseQuickAdapter<FenceInfoEntity, BaseViewHolder>(R.layout.item_fence),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: FenceInfoEntity) {
        val baseBind = holder.getBinding<ItemFenceBinding>()
        baseBind.apply {
            // fillColor goes through getCol with the context before it becomes the swatch
            // background.
            fenceIv.setBackgroundColor(context.getCol(item.fillColor))
            address.text = item.fenceInfoBean.fenceAddress
            // This is reassigned on every bind so a recycled row never keeps the previous fence's
            // canDel state.
            delFence.isInvisible = !item.canDel
            // The lambda captures this bind's item, so delBlock receives the fence currently shown
            // in the row.
            delFence.invoke { delBlock(item) }
        }
    }
}
