/*
 * Renders ProductInfoBean entries in item_product_horizontal with the product's first photo, its
 * name and a price string built by setUnitMoney from productCurrentPrice, while LoadMoreModule
 * enables paging.
 */
package com.melnelia.common.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.ProductInfoBean
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.base.util.ext.setUnitMoney
import com.melnelia.databinding.ItemProductHorizontalBinding

class ProductHorizontalAdapter :
    BaseQuickAdapter<ProductInfoBean, BaseViewHolder>(R.layout.item_product_horizontal),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ProductInfoBean) {
        with(holder.getBinding(ItemProductHorizontalBinding::bind)) {
            // The value returned by isNullEmpty is split on commas, and only the first entry is
            // loaded: "a.jpg,b.jpg" gives "a.jpg", and a string with no comma is used whole.
            GlideUtil.loadShop(horIv, item.productPhoto.isNullEmpty().split(",")[0])
            horTypeTv.text = item.productName
            horMoneyUnitTv.text = setUnitMoney(context, item.productCurrentPrice)
        }
    }
}
