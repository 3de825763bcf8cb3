/*
 * Lists schedule plan states with a status code, a label and a text color resource; typeOf maps a
 * code back to its state.
 */
package com.melnelia.base.op

import com.melnelia.R

enum class SchedulesPlanOp(val id:String,val status:String,val textColor:Int) {

    //待派车
    DISPATCHING("2","待派车",R.color.colorPrimary),
    //生产中
    PRODUCTING("0","生产中",R.color.colorPrimary),
    //运输中
    TRANSPORT("1","运输中",R.color.colorPrimary),
    //完成
    COMPLETE("7","完成",R.color.green_color),
    //暂停生产
    SUSPEND("8","暂停生产",R.color.colorPrimary),
    //默认
    DEFAULT("","",R.color.colorPrimary);

    companion object {

        /***
         * 根据id找到对应的类型
         */
        fun typeOf(id:String):SchedulesPlanOp{

            val typeList:ArrayList<SchedulesPlanOp> = ArrayList()

            SchedulesPlanOp.values().forEach {
                if (it.id==id){
                    typeList.add(it)
                }
            }

            if(typeList.isEmpty()){

                return DEFAULT

            }else{

                return typeList[0]

            }

        }

    }

}
