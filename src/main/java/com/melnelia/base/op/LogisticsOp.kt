/*
 * Maps delivery method codes to delivery or self pickup, and unknown codes fall back to P_S, the
 * delivery entry.
 */
package com.melnelia.base.op

enum class LogisticsOp(val type: String, val des: String) {

    //    物流方式  String 类型，0：配送、1：自提
    P_S("0", "配送"), Z_T("1", "自提");

    companion object {
        fun typeOf(type: String): LogisticsOp {
            return LogisticsOp.values().filter {
                it.type == type
            }.let {
                if (it.isEmpty()) P_S else it[0]
            }
        }
    }
}
