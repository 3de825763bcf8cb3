/*
 * Shows the category list with a single selection. changeSel clears every entry's flag, marks the
 * one at the given position and redraws the whole list. convert binds each row's name and paints
 * the selected row white, while every other row gets the default background colour.
 */
package com.melnelia.home.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.ClassificationBean
import com.melnelia.base.util.ext.getCol
import com.melnelia.databinding.ItemShopTypeBinding

/**
 * 分类列表
 */
class ShopTypeAdapter : BaseQuickAdapter<ClassificationBean, BaseViewHolder>(R.layout.item_shop_type) {


    /**
     * 选中的位置
     */
    fun changeSel(position: Int) {
        // Clearing all flags first keeps exactly one entry selected after the call. An
        // out-of-range position throws once the flags are already cleared.
        data.forEach { it.isSelected = false }
        data[position].isSelected = true
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: ClassificationBean) {
        holder.getBinding(ItemShopTypeBinding::bind).apply {
            typeName.text = item.classificationName
            // The background is set in both branches because rows are recycled, so a row that was
            // selected earlier gets the default colour back.
            if (item.isSelected) {
                typeRoot.setBackgroundColor(context.getCol(R.color.white))
            } else {
                typeRoot.setBackgroundColor(context.getCol(R.color.bg_default))
            }
        }
    }
}
