package com.melnelia.base.op

enum class ConsumptionRecordTypeOp(val des: String, val type: String) {
    //    0：订单消费、1：售后退款
    ORDER("订单消费", "0"), REFUND("售后退款", "1"), DEFAULT("", "");

    companion object {
        fun typeOf(type: String): ConsumptionRecordTypeOp {
            return ConsumptionRecordTypeOp.values().filter {
                it.type == type
            }.let {
                if (it.isEmpty()) DEFAULT else it[0]
            }
        }
    }
}
