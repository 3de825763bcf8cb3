package com.melnelia.shop.fragment

import com.melnelia.base.entity.ShopSecondEntity

internal object ShoppingCartIdMapper : (ShopSecondEntity) -> CharSequence {
    override fun invoke(item: ShopSecondEntity): CharSequence {
        return item.shopId
    }
}
