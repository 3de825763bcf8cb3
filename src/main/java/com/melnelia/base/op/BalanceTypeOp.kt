/*
 * Maps a balance type in both directions, from its integer code and from its label, with each
 * lookup falling back to DEFAULT, whose code is -1.
 */
package com.melnelia.base.op

enum class BalanceTypeOp(val des: String, val type: Int) {
    CASH("现金", 0),
    CREDIT_LINE("信用额度", 1),
    CASH_CREDIT_LINE("现金+信用额度", 2),
    DEFAULT("", -1);


    companion object {
        fun typeOf(type: Int): BalanceTypeOp {
            val values = values()
            val list = ArrayList<BalanceTypeOp>()
            values.forEach {
                if (it.type == type) list.add(it)
            }
            return if (list.isEmpty()) DEFAULT else list[0]
        }

        fun desOf(des: String): BalanceTypeOp {
            val values = values()
            val list = ArrayList<BalanceTypeOp>()
            values.forEach {
                if (it.des == des) list.add(it)
            }
            // desOf compares the whole label with String equality, so a label with extra spaces or
            // other characters matches nothing and returns DEFAULT.
            return if (list.isEmpty()) DEFAULT else list[0]
        }
    }
}
