/*
 * Maps time interval codes to ALL, TODAY or TOMORROW.
 */
package com.melnelia.base.op

enum class TimeIntervalOp(val type: String) {
    ALL(""),
    TODAY("1"),
    TOMORROW("2");

    companion object {

        /***
         * 根据type找到对应的类型
         */
        fun typeOf(type:String):TimeIntervalOp{

            val typeList:ArrayList<TimeIntervalOp> = ArrayList()

            TimeIntervalOp.values().forEach {

                if (it.type==type){
                    typeList.add(it)
                }

            }

            if(typeList.isEmpty()){

                // Unknown codes give TOMORROW, not ALL. For example, typeOf("3") returns TOMORROW,
                // and only "" returns ALL.
                return TOMORROW

            }else{

                return typeList[0]

            }

        }

    }
}
