package com.melnelia.base.op

/**
 * 信用额度消费记录类型（编码同账单类型 BillRecordTypeOp）
 */
enum class ConsumptionRecordTypeOp(val des: String, val type: String) {
    CONSUMPTION("消费", "1"),
    CLOSE_ORDER("完结订单", "2"),
    REPAYMENT("还款", "9"),
    DEFAULT("", "");

    companion object {
        fun typeOf(type: String): ConsumptionRecordTypeOp {
            return values().firstOrNull { it.type == type } ?: DEFAULT
        }
    }
}
