/*
 * Lists the transfer, settlement and withdrawal steps of a wallet flow, each with a string id and
 * a description. Every constant overrides typeOf from ControlProcessTypeOp by delegating to the
 * companion lookup, so a caller holding any constant can turn an id string into a description. The
 * companion typeOf scans all constants and falls back to DEFAULT when no id matches.
 */
package com.melnelia.base.op

/**
 * 功能：存储转账的type
 */
enum class WalletTransferProcessTypeOp(val id: String, val des: String) : ControlProcessTypeOp {

    /**
     * The receiver is not used. CUSTOMER.typeOf("4") returns the description of FINANCIAL_SETTLE,
     * which is the same result any constant gives for "4".
     */
    CUSTOMER("0", "用户转账") {
        override fun typeOf(type: String): String {
            return WalletTransferProcessTypeOp.typeOf(type).des
        }
    },

    FINANCIAL("1", "财务确认到账") {
        override fun typeOf(type: String): String {
            return WalletTransferProcessTypeOp.typeOf(type).des
        }
    },

    SALE_SETTLE("2", "销售申请结算") {
        override fun typeOf(type: String): String {
            return WalletTransferProcessTypeOp.typeOf(type).des
        }
    },
    CEO_SETTLE("3", "执行总经理待审批") {
        override fun typeOf(type: String): String {
            return WalletTransferProcessTypeOp.typeOf(type).des
        }
    },
    FINANCIAL_SETTLE("4", "财务待审批") {
        override fun typeOf(type: String): String {
            return WalletTransferProcessTypeOp.typeOf(type).des
        }
    },

    /**
     * 提现
     */
    WITHDRAW_APPLY_USER("5", "用户申请退款") {
        override fun typeOf(type: String): String {
            return WalletTransferProcessTypeOp.typeOf(type).des
        }
    },

    WITHDRAW_AUDIT_FINANCIAL("6", "财务审批退款") {
        override fun typeOf(type: String): String {
            return WalletTransferProcessTypeOp.typeOf(type).des
        }
    },

    WITHDRAW_AUDIT_BOSS("7", "BOSS审批退款") {
        override fun typeOf(type: String): String {
            return WalletTransferProcessTypeOp.typeOf(type).des
        }
    },
    WITHDRAW_REFUND_FINANCIAL("8", "财务打款") {
        override fun typeOf(type: String): String {
            return WalletTransferProcessTypeOp.typeOf(type).des
        }
    },

    /**
     * An input of "" matches DEFAULT's own id, so it yields the same empty description as an
     * unknown id does.
     */
    DEFAULT("", "") {
        override fun typeOf(type: String): String {
            return WalletTransferProcessTypeOp.typeOf(type).des
        }
    };

    companion object {
        fun typeOf(id: String): WalletTransferProcessTypeOp = with(values()) {
            val list = mutableListOf<WalletTransferProcessTypeOp>()
            this.forEach {
                if (it.id == id) {
                    list.add(it)
                }
            }
            // Returns the first match in declaration order. For example, typeOf("9") finds no
            // match and returns DEFAULT.
            if (list.isEmpty()) DEFAULT else list[0]
        }
    }

}
