/*
 * Maps the statistics type codes "0" to "4" to their entries.
 */
package com.melnelia.base.op

enum class StatisticsTypeOp(
    val type: String
) {
    ORDER("0"),
    PAY("1"),
    COMPLETE("2"),
    SETTLE("3"),
    REPLENISH("4"),
    DEFAULT("");

    companion object {

        /***
         * 根据type找到对应的类型
         */
        fun typeOf(type: String): StatisticsTypeOp {

            // Codes are unique, so at most one entry matches. Any other code gives DEFAULT, and so
            // does "", because that is DEFAULT's own code.
            val typeList: ArrayList<StatisticsTypeOp> = ArrayList()

            values().forEach {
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
