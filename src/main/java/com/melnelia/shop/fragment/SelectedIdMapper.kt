package com.melnelia.shop.fragment

import com.melnelia.base.entity.ShopSecondEntity

internal object SelectedIdMapper : (ShopSecondEntity) -> CharSequence {
    override fun invoke(item: ShopSecondEntity): CharSequence {
        return item.shoppingCartId
    }
}
