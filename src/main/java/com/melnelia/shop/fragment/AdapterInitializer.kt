package com.melnelia.shop.fragment

import com.melnelia.shop.adapter.ShopFirstAdapter

internal object AdapterInitializer : () -> ShopFirstAdapter {
    override fun invoke(): ShopFirstAdapter {
        return ShopFirstAdapter()
    }
}
