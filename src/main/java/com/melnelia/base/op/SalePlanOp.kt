/*
 * Lists sale plan states, each with a status code, a label, a hint on what moves the plan on, and
 * an image resource. typeOf maps a code back to its state.
 */
package com.melnelia.base.op

import com.melnelia.R

/**
 * 计划状态
 */

enum class SalePlanOp(val id:String,val status:String,val hint:String,val res:Int) {

    //待用户确认
    CONFIRM("0","待确认","用户确认计划后，改变状态", R.mipmap.ic_plan_product),
    //待生产
    PRODUCT("1","待生产","调度排期后，改变状态",R.mipmap.ic_plan_suspend),
    //生产中
    PRODUCTING("2","生产中","磅房上传磅单后，改变状态为运输中",R.mipmap.ic_plan_product),
    //运输中
    TRANSPORT("3","运输中","司机上传磅单后，改变状态",R.mipmap.ic_mine_order_receipt),
    //完成
    COMPLETE("7","完成","",R.mipmap.ic_plan_complete),
    //暂停生产
    SUSPEND("8","暂停生产","调度切换 暂停生产/生产中",R.mipmap.ic_plan_suspend),
    //关闭
    CLOSE("9","关闭","",R.mipmap.ic_plan_complete),
    //默认
    DEFAULT("0","","",R.mipmap.ic_plan_default);

    companion object {

        /***
         * 根据id找到对应的类型
         */
        fun typeOf(id:String):SalePlanOp{

            val typeList:ArrayList<SalePlanOp> = ArrayList()

            SalePlanOp.values().forEach {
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
