/*
 * Pairs an image resource id with a name, defaulting to the ic_mine_order_pay mipmap and an empty
 * name.
 */
package com.melnelia.base.entity

import com.melnelia.R

data class MineOrderEntity(
    val pic: Int = R.mipmap.ic_mine_order_pay,
    val name: String = ""
)
