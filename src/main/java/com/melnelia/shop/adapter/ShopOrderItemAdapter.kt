/*
 * Binds each ShopSecondEntity in the nested order list. Each row shows a product image loaded
 * through GlideUtil, the type as the product name, and the money formatted by setUnitMoney. It
 * also shows the current count followed by the tonne unit.
 */
package com.melnelia.shop.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.ShopSecondEntity
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.base.util.ext.setUnitMoney
import com.melnelia.databinding.ItemShopOrderItemBinding

class ShopOrderItemAdapter :
    BaseQuickAdapter<ShopSecondEntity, BaseViewHolder>(R.layout.item_shop_order_item) {
    override fun convert(holder: BaseViewHolder, item: ShopSecondEntity) {
        with(holder.itemView.getBinding(ItemShopOrderItemBinding::class.java)) {
            // Only the first of the comma-separated image URLs is shown
            GlideUtil.loadShop(productImage, item.imageUrl.isNullEmpty().split(",")[0])
            productNameText.setText(item.type)
            productMoneyText.setText(
                setUnitMoney(
                    context,
                    item.money.toString()
                )
            )
            // The count is prefixed with × and suffixed with 吨 (tonne); for example, currentCount
            // 3 displays "×3吨".
            productSpecificationText.setText("×${item.currentCount}吨")
        }
    }
}
