package com.melnelia.mine.fragment

import com.melnelia.base.banner.BannerImageAdapter

object BannerAdapterFactory : () -> BannerImageAdapter {
    override fun invoke() = BannerImageAdapter()
}
