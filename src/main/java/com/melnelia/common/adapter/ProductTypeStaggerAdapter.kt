package com.melnelia.common.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.ProductTypeStaggerEntity
import com.melnelia.base.util.GlideUtil
import com.melnelia.databinding.ItemProductTypeStaggerBinding

/**
 * 商品分类瀑布流
 */
class ProductTypeStaggerAdapter :
    BaseQuickAdapter<ProductTypeStaggerEntity, BaseViewHolder>(R.layout.item_product_type_stagger),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ProductTypeStaggerEntity) {
        with(holder.getBinding(ItemProductTypeStaggerBinding::bind)) {
            GlideUtil.loadShop(productTypeIv, item.imageUrl)
            productTypeTv.text = item.typeName
        }
    }
}
