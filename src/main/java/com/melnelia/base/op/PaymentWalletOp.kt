/*
 * Links each RoleOp role type to a wallet payment type code. typeOf looks an entry up by role and
 * returns PW_DEFAULT when no role matches.
 */
package com.melnelia.base.op

/**
 * Des:钱包-支付
 */
enum class PaymentWalletOp(val roleOp: String, val type: String) {
    PW_NORMAL(RoleOp.NORMAL.type, "0"),
    PW_SALE(RoleOp.SALE.type, "1"),
    /**
     * Four roles share type "2", so that code alone does not tell them apart.
     */
    PW_SALE_LEAD(RoleOp.SALE_LEAD.type, "2"),
    PW_CEO(RoleOp.CEO.type, "2"),
    PW_BOSS(RoleOp.BOSS.type, "2"),
    PW_FINANCIAL(RoleOp.FINANCIAL.type, "2"),
    PW_DEFAULT(RoleOp.DEFAULT.type, ""),

    ;

    companion object {
        fun typeOf(roleOp: String): PaymentWalletOp {
            values().filter { it.roleOp == roleOp }.run {
                return if (isEmpty()) PW_DEFAULT
                else get(0)
            }
        }
    }
}
