/*
 * Binds reassignment records for a sale, copying each record's createTime and record text straight
 * into the row's time and record views.
 */
package com.melnelia.base.view.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.ChangeSaleRecordBean
import com.melnelia.databinding.ItemChangeSaleRecordBinding

/**
 *@description: 改派卖家 记录
 */
class ChangeSaleRecordAdapter :
    BaseQuickAdapter<ChangeSaleRecordBean, BaseViewHolder>(R.layout.item_change_sale_record) {
    /**
     * The base adapter calls this each time a row is shown, so a recycled holder is refilled from
     * the current item.
     */
    override fun convert(holder: BaseViewHolder, item: ChangeSaleRecordBean) {
        val binding = holder.getBinding<ItemChangeSaleRecordBinding>()
        binding.apply {
            time.text = item.createTime
            record.text = item.record
        }
    }
}
