package com.melnelia.base.util

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.melnelia.R
import com.melnelia.base.util.ext.dp2pxToInt

/**
 * 图片加载
 */
object GlideUtil {

    fun loadUrl(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }

    /**
     * 头像：圆形，默认头像
     */
    fun loadAvatar(view: ImageView, url: String?) {
        Glide.with(view).load(url).transform(CircleCrop())
            .placeholder(R.mipmap.ic_mine_person_default).error(R.mipmap.ic_mine_person_default).into(view)
    }

    /**
     * 商品图：圆角，默认商品图
     */
    fun loadShop(view: ImageView, url: String?) {
        Glide.with(view).load(url).transform(RoundedCorners(8.dp2pxToInt))
            .placeholder(R.mipmap.ic_default_shop_pic).error(R.mipmap.ic_default_shop_pic).into(view)
    }

    /**
     * 优惠券商品图
     */
    fun loadCoupons(view: ImageView, url: String?) {
        Glide.with(view).load(url).placeholder(R.mipmap.ic_default_coupons_pic).error(R.mipmap.ic_default_coupons_pic).into(view)
    }
}
