/*
 * Maps trade channel codes to their labels; typeOf turns a code, which may be null, back into a
 * channel.
 */
package com.melnelia.base.op

/**
 * 交易渠道
 */

enum class TradeChannelOp(val des: String, val type: String) {
    //线下汇款
    OFFLINE_REMITTANCE("线下汇款", "0"),
    //用户余额
    USER_BALANCE("用户余额", "1"),
    //财务调账
    FINANCIAL_TRANSFER("财务调账", "2"),
    //默认
    DEFAULT("", ""),;

    companion object {

        /***
         * 根据type找到对应的类型
         */
        fun typeOf(type: String?): TradeChannelOp {

            val typeList: ArrayList<TradeChannelOp> = ArrayList()

            TradeChannelOp.values().forEach {

                // Every entry's code is non-null, so a null type matches nothing and typeOf
                // returns DEFAULT; "" matches DEFAULT directly.
                if (it.type == type) {
                    typeList.add(it)
                }

            }

            if (typeList.isEmpty()) {

                return DEFAULT

            } else {

                return typeList[0]

            }

        }


    }

}
