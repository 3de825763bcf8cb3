package com.melnelia.base.op

/**
 * 订单筛选：成交价与成本价比较
 */

enum class CostPriceQueryOp(val des: String, val type: String) {
    //低于成本价
    LESS_THAN("低于成本价", "1"),
    //等于成本价
    EQUAL("等于成本价", "2"),
    //高于成本价
    GREATER_THAN("高于成本价", "3"),
    //默认
    DEFAULT("全部", "");

    companion object {

        /***
         * 根据type找到对应的类型
         */
        fun typeOf(type: String?): CostPriceQueryOp = values().firstOrNull { it.type == type } ?: DEFAULT
    }
}
