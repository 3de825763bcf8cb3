/*
 * Holds one banner record as sixteen string properties, each defaulting to an empty string so it
 * can be built from any subset of named arguments.
 */
package com.melnelia.base.entity

/**
 * Being a data class, it gets equals, hashCode, copy and toString from every constructor property.
 */
data class BannerBean(
    val bannerId: String = "",
    val bannerName: String = "",
    val bannerTitle: String = "",
    val bannerPosition: String = "",
    val bannerPhoto: String = "",
    val bannerTarget: String = "",
    val bannerSort: String = "",
    val bannerType: String = "",
    val bannerEnabled: String = "",
    val tenantId: String = "",
    val createBy: String = "",
    val createTime: String = "",
    val updateBy: String = "",
    val updateTime: String = "",
    val bannerRouterPath: String = "",
    val bannerRouterType: String = "",

)
