/*
 * Lists cancel-order reasons, each row showing its des text and a checked or unchecked icon read
 * from isSelected; changeSel rewrites those flags and redraws every row, so convert paints the new
 * choice.
 */
package com.melnelia.base.view.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.CancelReasonEntity
import com.melnelia.databinding.ItemCancelReasonBinding

/**
 *@description: 取消订单原因
 */
class CancelReasonAdapter :
    BaseQuickAdapter<CancelReasonEntity, BaseViewHolder>(R.layout.item_cancel_reason) {
    override fun convert(holder: BaseViewHolder, item: CancelReasonEntity) {
        val binding = holder.getBinding<ItemCancelReasonBinding>()
        binding.apply {
            desTv.text = item.des
            checkIv.setImageResource(if (item.isSelected) R.mipmap.ic_checked else R.mipmap.ic_un_checked)
        }
    }

    /**
     * Single choice: position 1 of 3 leaves only index 1 selected, while an out-of-range value
     * such as -1 clears every flag.
     */
    fun changeSel(position: Int) {
        data.forEachIndexed { index, item ->
            item.isSelected = index == position
        }
        notifyDataSetChanged()

    }
}
