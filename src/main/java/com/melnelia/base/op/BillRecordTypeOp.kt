/*
 * Maps a string bill-record code to a label and route path. Every defined entry shares one detail
 * route, so the code changes the label but not the destination.
 */
package com.melnelia.base.op

enum class BillRecordTypeOp(val des: String, val type: String, val route: String) {
    BILL_CHARGE("充值", "0", "/app/billRecordDetail"),
    BILL_CONSUMPTION("消费", "1", "/app/billRecordDetail"),
    BILL_CLOSE_ORDER("完结订单", "2", "/app/billRecordDetail"),
    BILL_SETTLEMENT("结算项目", "3", "/app/billRecordDetail"),
    BILL_REFUND("退款", "4", "/app/billRecordDetail"),
    BILL_REPAYMENT("还款", "9", "/app/billRecordDetail"),
    DEFAULT("", "", "");


    companion object {
        fun typeOf(type: String): BillRecordTypeOp {
            val values = BillRecordTypeOp.values()
            val list = ArrayList<BillRecordTypeOp>()
            values.forEach {
                if (it.type == type) list.add(it)
            }
            // Codes "5" to "8" have no entry, so "5" returns DEFAULT instead of the detail route.
            return if (list.isEmpty()) DEFAULT else list[0]
        }
    }
}
