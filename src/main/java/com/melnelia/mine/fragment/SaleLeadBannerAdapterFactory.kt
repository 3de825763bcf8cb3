/*
 * Factory callback that returns a new BannerImageAdapter on every call.
 */
package com.melnelia.mine.fragment

import com.melnelia.base.banner.BannerImageAdapter

object SaleLeadBannerAdapterFactory : () -> BannerImageAdapter {
    override fun invoke(): BannerImageAdapter {
        return BannerImageAdapter()
    }

}
