/*
 * Maps role type codes to roles, each with a display name. typeOf scans the entries in declaration
 * order and falls back to DEFAULT when no code matches.
 */
package com.melnelia.base.op

enum class RoleOp(val roleName:String,val type:String) {
    //普通用户
     NORMAL("普通用户","GENERAL_USER"),
    //销售
     SALE("销售","SALE"),
    //销售经理
     SALE_LEAD("销售经理","SALE_MANAGER"),
    //总经理
     CEO("执行总经理","CEO"),
    //董事长
     BOSS("董事长","BOSS"),
    //财务
     FINANCIAL("财务","FINANCIAL"),
    //排期调度
     SCHEDULE_MIXTURE("调度","DISPATCHER_MIXTURE"),
    //沥青排期
     SCHEDULE_ASPHALT("生产经理","DISPATCHER_ASPHALT"),
    //总排期调度
     SCHEDULE_ALL("总调度","DISPATCHER_ALL"),
    //物流调度
     LOGISTICS("物流","LOGISTICS"),
    //磅房
     POUNDS("磅房","WAAG"),
    //队长
     CAPTAIN("队长","TEAM_CAPTAIN"),
    //司机
     DRIVER("司机","TEAM_MEMBER"),
     /**
      * DEFAULT's code is empty, so typeOf("") matches it directly rather than through the
      * fallback.
      */
     DEFAULT("", "");


    companion object {

        /***
         * 根据type找到对应的类型，"DISPATCHER" 视为排期调度
         */
        fun typeOf(type: String): RoleOp {

            val typeList: ArrayList<RoleOp> = ArrayList()

            RoleOp.values().forEach {
                // This check is inside the loop, but it returns SCHEDULE_MIXTURE on the very first
                // entry, before any code is compared.
                if (type == "DISPATCHER") {
                    return SCHEDULE_MIXTURE
                }
                // Each code is unique, so at most one entry matches; for example, "WAAG" gives
                // POUNDS.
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
