/*
 * Function object that returns a new BannerImageAdapter each time it is invoked.
 */
package com.melnelia.home.fragment

import com.melnelia.base.banner.BannerImageAdapter

class BannerAdapterCreator : () -> BannerImageAdapter {
    override fun invoke(): BannerImageAdapter {
        return BannerImageAdapter()
    }
}
