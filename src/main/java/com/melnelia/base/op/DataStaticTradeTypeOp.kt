/*
 * Maps trade-stage type codes to enum entries, and returns DEFAULT whenever no entry's type
 * matches.
 */
package com.melnelia.base.op

enum class DataStaticTradeTypeOp(val des: String, val type: String) {
    //    下单

    ORDER("下单", "0"),

    //    支付
    PAY("支付", "1"),

    //    完结
    COMPLETE("完结", "2"),

    //    结算
    SETTLE("结算", "3"),

    //    补货
    REPLENISH("补货", "4"),

    DEFAULT("", "99");

    companion object {
        /**
         * Every entry's type is non-null, so a null argument never matches and always yields
         * DEFAULT.
         */
        fun typeOf(type: String?): DataStaticTradeTypeOp {
            return DataStaticTradeTypeOp.values().filter {
                it.type == type
            }.let {
                if (it.isEmpty()) DEFAULT else it[0]
            }
        }
    }
}
