/*
 * Maps order workflow step ids "0" to "4" to their labels. For an unknown id, typeOf returns
 * DEFAULT, which still carries a pending-review label.
 */
package com.melnelia.base.op

/**
 * Des:节点类型
 */
enum class ProcessTypeOp(val id: String, val des: String) {
    CUSTOMER("0", "提交订单"),
    SALE("1", "销售待审核"),
    BOSS("2", "董事长待审核"),
    PAY("3", "待付款"),
    FINICAL("4", "财务待审核"),
    DEFAULT("", "待审核"),

    ;

    companion object {
        fun typeOf(id: String): ProcessTypeOp {
            values().filter { it.id == id }.run {
                return if (isEmpty()) DEFAULT
                else get(0)
            }
        }
    }
}
