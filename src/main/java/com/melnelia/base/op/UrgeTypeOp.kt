/*
 * Maps the urge type codes "0" (order) and "1" (plan) to entries, with DEFAULT as the fallback.
 */
package com.melnelia.base.op

enum class UrgeTypeOp(val type: String) {
    //订单
    ORDER("0"),
    //排期
    PLAN("1"),
    /**
     * DEFAULT carries "99", so typeOf("99") matches it directly; any other unknown code also ends
     * in DEFAULT.
     */
    DEFAULT("99");

    companion object {

        /***
         * 根据type找到对应的类型
         */
        fun typeOf(type: String): UrgeTypeOp {

            val typeList: ArrayList<UrgeTypeOp> = ArrayList()

            UrgeTypeOp.values().forEach {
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
