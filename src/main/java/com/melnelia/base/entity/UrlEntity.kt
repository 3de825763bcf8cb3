package com.melnelia.base.entity

/**
 * 页面跳转目标
 * target 路由（AppMainActivityRouteConstant.FRAGMENT_*）
 * openType 打开方式（AppMainActivityRouteConstant.SaleOrderFragment / SECOND_FLOOR_ACTIVITY）
 * roleType 订单所属角色
 * orderTypeSelFlag 选中的订单状态
 * tabSelFlag 选中的角色选项卡
 */
data class UrlEntity(
    val target: String = "",
    val openType: String = "",
    val roleType: String? = null,
    val orderTypeSelFlag: String = "",
    val tabSelFlag: String = ""
)
