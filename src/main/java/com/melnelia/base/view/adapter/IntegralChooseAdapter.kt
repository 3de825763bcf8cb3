/*
 * Lists points-deduction options, each row showing its des text and a checked or unchecked icon
 * taken from isSelected; changeSel moves the single selection and redraws, after which convert
 * repaints every icon.
 */
package com.melnelia.base.view.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.IntegralChooseEntity
import com.melnelia.databinding.ItemIntegralChooseBinding

/**
 *@description: 积分抵扣
 */
class IntegralChooseAdapter :
    BaseQuickAdapter<IntegralChooseEntity, BaseViewHolder>(R.layout.item_integral_choose) {

    override fun convert(holder: BaseViewHolder, item: IntegralChooseEntity) {
        val binding = holder.getBinding<ItemIntegralChooseBinding>()
        binding.apply {
            desTv.text = item.des
            checkIv.setImageResource(if (item.isSelected) R.mipmap.ic_checked else R.mipmap.ic_un_checked)
        }
    }

    /**
     * Each item's flag is set from an index comparison, so choosing position 0 of 2 selects index
     * 0 and clears index 1; a position outside the list clears them all.
     */
    fun changeSel(position: Int) {
        data.forEachIndexed { index, item ->
            item.isSelected = index == position
        }
        notifyDataSetChanged()

    }

}
