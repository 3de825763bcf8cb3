/*
 * Pairs a mipmap resource id with a display name, both defaulted.
 */
package com.melnelia.base.entity

import com.melnelia.R

data class BusinessServicesEntity(
    val pic: Int = R.mipmap.ic_business_invoice,
    val name: String = "公司面积"// 公司面积
)
