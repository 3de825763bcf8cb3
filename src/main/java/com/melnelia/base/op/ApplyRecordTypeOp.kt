/*
 * Maps a string record-type code to its label and a route path string.
 */
package com.melnelia.base.op

enum class ApplyRecordTypeOp(val des: String, val type: String, val route: String) {
    OFFLINE_TRANSFER("线下转账", "0", "/app/offlineTransferDetail"),
    APPLY_SETTLE("申请结算", "2", "/app/applySettleDetail"),
    APPLY_REFUND("申请退款", "3", "/app/applyRefundDetail"),
    DEFAULT("", "", "");


    companion object {
        fun typeOf(type: String?): ApplyRecordTypeOp {
            val values = values()
            val list = ArrayList<ApplyRecordTypeOp>()
            values.forEach {
                // Kotlin == on a nullable String compares by value, and no entry has a null type,
                // so a null code falls through to DEFAULT.
                if (it.type == type) list.add(it)
            }
            return if (list.isEmpty()) DEFAULT else list[0]
        }
    }
}
