/*
 * List adapter for monthly sales figures: each row puts the item's title in the date view and its
 * value in the money view, and LoadMoreModule lets the list page in more months.
 */
package com.melnelia.mine.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.SaleMonthStatisticBean
import com.melnelia.databinding.ItemSaleMonthBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class SaleMonthAdapter : BaseQuickAdapter<SaleMonthStatisticBean, BaseViewHolder>(R.layout.item_sale_month), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: SaleMonthStatisticBean) {
        holder.getBinding(ItemSaleMonthBinding::bind).apply {
            date.setText(item.title)
            money.setText(item.value)
        }
    }
}
