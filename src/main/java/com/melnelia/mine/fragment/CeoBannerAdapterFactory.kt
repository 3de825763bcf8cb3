/*
 * Factory object that builds a new BannerImageAdapter on every invocation.
 */
package com.melnelia.mine.fragment

import com.melnelia.base.banner.BannerImageAdapter

object CeoBannerAdapterFactory : Function0<BannerImageAdapter> {
    override fun invoke(): BannerImageAdapter = BannerImageAdapter()
}
