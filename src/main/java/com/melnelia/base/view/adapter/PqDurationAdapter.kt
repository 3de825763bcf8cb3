/*
 * Binds load and unload duration rows, each shown as one text line joining powerUpTime and
 * productCount.
 */
package com.melnelia.base.view.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.SubDetail
import com.melnelia.databinding.ItemPqdurationPopBinding

/**
 *  @description: 装卸时长
 */
class PqDurationAdapter :
    BaseQuickAdapter<SubDetail, BaseViewHolder>(R.layout.item_pqduration_pop) {
    override fun convert(holder: BaseViewHolder, item: SubDetail) {
        val binding = holder.getBinding<ItemPqdurationPopBinding>()
        // A powerUpTime T and a count of 30 produce "T 30吨", with a space between them and no
        // other formatting.
        binding.pqTime.text = "${item.powerUpTime} ${item.productCount}吨"
    }
}
