/*
 * Maps issuance status codes, "0" not issued and "1" issued, to labels, and returns DEFAULT for
 * any other code.
 */
package com.melnelia.base.op

enum class IntegralOrderStatusOp(val id: String, val des: String) {
    INTEGRAL("0", "未发放"), INTEGRAL_MONEY("1", "已发放"), DEFAULT("", "");

    companion object {
        fun typeOf(id: String): IntegralOrderStatusOp {
            return IntegralOrderStatusOp.values().filter {
                it.id == id
            }.let {
                if (it.isEmpty()) DEFAULT else it[0]
            }
        }
    }
}
