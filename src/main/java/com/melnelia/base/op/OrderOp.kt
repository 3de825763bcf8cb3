/*
 * Maps order status ids to a label and a status icon. typeOf resolves an id to the first entry
 * declared with it, or to DEFAULT if none matches.
 */
package com.melnelia.base.op

import com.melnelia.R

/**
 * Des:订单
 */
enum class OrderOp(val id: String, val status: String, val res: Int) {

    AUDIT_0("0", "待审核", R.mipmap.ic_order_audit),

    AUDIT_1("1", "待审核", R.mipmap.ic_order_audit),

    PAY("2", "待付款", R.mipmap.ic_order_pay),
    CONFIRM("3", "待确认", R.mipmap.ic_order_confirm),
    RECEIVE("4", "待收货", R.mipmap.ic_order_receive),
    /**
     * CONFIRM_USER and SETTLE share one label and icon, as do AUDIT_0 and AUDIT_1.
     */
    CONFIRM_USER("5", "待结算", R.mipmap.ic_order_settle),
    SETTLE("6", "待结算", R.mipmap.ic_order_settle),

    COMPLETE("8", "完成", R.mipmap.ic_order_complete),
    CLOSE("9", "交易关闭", R.mipmap.ic_order_close),
    /**
     * DEFAULT shares id "0" with AUDIT_0, but typeOf("0") returns AUDIT_0 because it is declared
     * first. DEFAULT comes back only for unknown ids such as "7".
     */
    DEFAULT("0", "", R.mipmap.ic_order_audit),
    ;

    companion object {
        fun typeOf(id: String): OrderOp {
            values().filter { it.id == id }.run {
                return if (isEmpty()) DEFAULT
                else get(0)
            }
        }
    }
}
