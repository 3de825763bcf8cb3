/*
 * Maps wallet process types to string codes and descriptions; DEFAULT holds empty values.
 */
package com.melnelia.base.op

/**
 * 功能：钱包 processType 类型
 *
 */
enum class WalletProcessTypeOp(val type: String, val des: String) {
    OFFLINE_TRANSFER("0", "线下转账"),
    APPLY_SETTLE("1", "结算"),
    APPLY_REFUND("2", "退款"),
    DEFAULT("", ""),
}
