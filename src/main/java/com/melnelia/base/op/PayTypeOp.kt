/*
 * Maps the payment-method ids "0" and "1" to their labels, and typeOf returns DEFAULT for any
 * other id.
 */
package com.melnelia.base.op

/**
 * Des:付款方式
 */
enum class PayTypeOp(val id: String, val des: String) {
    INTEGRAL("0", "积分"),
    INTEGRAL_MONEY("1", "现金+积分"),
    DEFAULT("", "")
    ;

    companion object {
        fun typeOf(id: String): PayTypeOp {
            values().filter { it.id == id }.run {
                return if (isEmpty()) DEFAULT
                else get(0)
            }
        }
    }
}
