/*
 * Fills each item_replenishment_record row from a ReplenishmentRecordBean with quantity in tons,
 * price and creation time; the rows have no click handling.
 */
package com.melnelia.order.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.ReplenishmentRecordBean
import com.melnelia.databinding.ItemReplenishmentRecordBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class ReplenishmentRecordAdapter :
    BaseQuickAdapter<ReplenishmentRecordBean, BaseViewHolder>(R.layout.item_replenishment_record), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ReplenishmentRecordBean) {
        holder.itemView.getBinding(ItemReplenishmentRecordBinding::class.java).run {
            item.run {
                count.setText("${productCount}吨")
                // The price is shown as orderPrice with a ￥ prefix and no formatting here, e.g.
                // 300 is shown as ￥300.
                price.setText("￥${orderPrice}")
                time.setText(createTime)
            }
        }
    }
}
