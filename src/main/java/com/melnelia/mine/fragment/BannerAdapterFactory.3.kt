package com.melnelia.mine.fragment

import com.melnelia.base.banner.BannerImageAdapter

internal val bannerAdapter = { BannerImageAdapter() }
