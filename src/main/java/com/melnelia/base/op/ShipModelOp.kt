/*
 * Lists freight pricing modes, each with a numeric type, a label and a price format whose %s takes
 * the price.
 */
package com.melnelia.base.op

enum class ShipModelOp(val type:Int,val des:String,val unitFormat:String) {
    //默认计价模式
    DEFAULT_MODEL(0,"运费单价","￥%s元/吨/公里"),
    //一口价模式
    FIXED_PRICE(1,"一口价","￥%s"),
    //不计算距离
    NOT_COUNT_DISTANCE(2,"运费单价","￥%s元/吨");

    companion object {

        /***
         * 根据type找到对应的类型
         */
        fun typeOf(type:Int):ShipModelOp{

            val typeList:ArrayList<ShipModelOp> = ArrayList()

            values().forEach {
                if (it.type==type){
                    typeList.add(it)
                }
            }

            if(typeList.isEmpty()){

                // Unknown types fall back to DEFAULT_MODEL, the same mode as type 0.
                return DEFAULT_MODEL

            }else{

                return typeList[0]

            }

        }


    }
}
