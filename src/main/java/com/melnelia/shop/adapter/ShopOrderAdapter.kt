/*
 * Binds one row per ShopFirstEntity: the company name, a nested vertical list of that company's
 * items drawn by ShopOrderItemAdapter, a tappable sales area that hands the company id to the
 * constructor callback, and an optional estimated-duration line. The adapter keeps no state of its
 * own beyond that callback.
 */
package com.melnelia.shop.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.ShopFirstEntity
import com.melnelia.base.util.TimeUtil
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.before
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.str
import com.melnelia.databinding.ItemShopOrderBinding

class ShopOrderAdapter(private val specifyBlock: (String) -> Unit) :
    BaseQuickAdapter<ShopFirstEntity, BaseViewHolder>(R.layout.item_shop_order) {
    override fun convert(holder: BaseViewHolder, item: ShopFirstEntity) {
        with(holder.itemView.getBinding(ItemShopOrderBinding::class.java)) {
            productCompanyText.setText(item.companyName)
            // A fresh ShopOrderItemAdapter is built and bound on every convert, so a recycled row
            // always gets its nested list replaced with this item's arrayList.
            orderShopRecycler.linearLayoutVertical().bindAdapter(ShopOrderItemAdapter())
                .setList(item.arrayList)
            specifySalesLayout.invoke {
                // The callback receives only the company id, not the whole entity.
                specifyBlock(item.companyId)
            }
            specifySalesText.setText(item.salesName)
            // Shown only when both hold: duration above zero and showDuration true; duration 0
            // hides it even with showDuration set, though the text below is still assigned.
            durationText.isVisible = item.duration > 0 && item.showDuration
            durationText.setText(
                TimeUtil.timeConversionDuration(
                    item.duration
                ).before(
                    context.str(
                        R.string.est_trans_require
                    )
                )
            )
        }
    }
}
