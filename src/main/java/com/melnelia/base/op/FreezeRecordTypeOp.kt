/*
 * Maps freeze record type codes to the order settlement or after-sale refund entry, and returns
 * DEFAULT for anything else.
 */
package com.melnelia.base.op

enum class FreezeRecordTypeOp(val type: String) {
    //    0：订单结算、1：售后退款
    ORDER("0"), REFUND("1"), DEFAULT("");

    companion object {
        fun typeOf(type: String): FreezeRecordTypeOp {
            return FreezeRecordTypeOp.values().filter {
                it.type == type
            }.let {
                if (it.isEmpty()) DEFAULT else it[0]
            }
        }
    }
}
