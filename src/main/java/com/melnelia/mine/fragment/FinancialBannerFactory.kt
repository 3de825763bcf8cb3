/*
 * Builds a new BannerImageAdapter on every call, so callers never share one instance.
 */
package com.melnelia.mine.fragment

import com.melnelia.base.banner.BannerImageAdapter

object FinancialBannerFactory : Function0<BannerImageAdapter> {
    override fun invoke(): BannerImageAdapter = BannerImageAdapter()
}
