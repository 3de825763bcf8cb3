/*
 * Names placeholder images by resource id, but DEFAULT points at a color resource rather than an
 * image.
 */
package com.melnelia.base.op

import com.melnelia.R

enum class DefaultPicOp(val res: Int) {
    AVATAR(R.mipmap.ic_mine_person_default),
    COUPONS(R.mipmap.ic_default_coupons_pic),
    SHOP(R.mipmap.ic_default_shop_pic),
    DEFAULT(R.color.white);
}
