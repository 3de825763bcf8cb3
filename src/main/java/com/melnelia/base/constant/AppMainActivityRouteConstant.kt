package com.melnelia.base.constant

/**
 * 页面跳转目标（路由）及其打开方式
 */
object AppMainActivityRouteConstant {
    /** 销售订单列表（按订单状态筛选） */
    const val FRAGMENT_SALE_ORDER = "/app/orderList"

    /** 全部订单（按角色） */
    const val FRAGMENT_SAAS_HOME_PAGE = "/app/orderList"

    /** 消息中心 */
    const val FRAGMENT_MINE_MSG_CENTER = "/app/msgActivity"

    /** 产能信息 */
    const val FRAGMENT_ZP_CAPACITY = "/app/pqCapacityDetail"

    /** 全部商品 */
    const val FRAGMENT_MINE_SHOP_MALL = "/app/shopActivity"

    /** 销售分析 */
    const val FRAGMENT_ZP_SALE = "/app/saleMonth"

    /** 打开方式：销售订单页 */
    const val SaleOrderFragment = "saleOrder"

    /** 打开方式：二级页面 */
    const val SECOND_FLOOR_ACTIVITY = "secondFloor"
}
