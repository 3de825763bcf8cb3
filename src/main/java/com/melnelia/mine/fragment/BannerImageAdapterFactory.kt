/*
 * Function object that builds a fresh BannerImageAdapter on every call.
 */
package com.melnelia.mine.fragment

import com.melnelia.base.banner.BannerImageAdapter

object BannerImageAdapterFactory : () -> BannerImageAdapter {
    override fun invoke(): BannerImageAdapter = BannerImageAdapter()
}
