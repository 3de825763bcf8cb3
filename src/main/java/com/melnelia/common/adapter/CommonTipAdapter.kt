/*
 * Binds each CommonTipItemEntity to a row inflated from item_common_tip, copying its name and des
 * into the row's two views through the view binding.
 */
package com.melnelia.common.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.CommonTipItemEntity
import com.melnelia.databinding.ItemCommonTipBinding

class CommonTipAdapter : BaseQuickAdapter<CommonTipItemEntity, BaseViewHolder>(R.layout.item_common_tip) {
    override fun convert(holder: BaseViewHolder, item: CommonTipItemEntity) {
        // BaseQuickAdapter calls convert whenever it binds a recycled holder, so both views are
        // set on every call and replace the previous item's text.
        with(holder.getBinding(ItemCommonTipBinding::bind)) {
            name.setText(item.name)
            des.setText(item.des)
        }
    }
}
