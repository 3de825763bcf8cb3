/*
 * Lists to-do workflow steps, each a numeric string code with a label, and typeOf maps a code back
 * to its step. Codes 1 to 16 cover order, plan, dispatch and settlement steps, while the 20s, 30s
 * and 40s hold transfer, settlement and refund approvals.
 */
package com.melnelia.base.op

enum class TodoStepOp(val type: String, val des: String) {
    //销售审核
    SALE_APPROVAL("1", "销售审核"),

    //Boss审核
    BOSS_APPROVAL("2", "Boss审核"),
    //用户待付款
    USER_UNPAY("3", "用户待付款"),
    //财务待确认
    FINANCE_CONFIRM_PAY("4", "财务待确认付款"),
    //调度待确认计划
    DISPATCH_UNCONFIRM_PLAN("5", "调度待确认计划"),
    //用户待确认计划
    USER_CONFIRM_PLAN("6", "用户待确认计划"),
    //调度待生产
    DISPATCH_UNPRODUCTION("7", "调度待生产"),
    //调度待审核计划
    DISPATCHER_APPROVAL_PLAN("8", "调度待审核计划"),
    //调度驳回计划修改
    DISPATCHER_REJECT_PLAN("9", "调度驳回计划修改"),
    //队长待派车
    CAPTAIN_DRIVER("10", "队长派车"),
    //销售指派自提车辆
    SALE_DRIVER("11", "销售指派自提车辆"),
    //销售申请结算
    SALE_SETTLE("12", "销售申请结算"),
    //用户待结算
    USER_CONFIRM_SETTLE("13", "用户待结算"),
    //财务待结算
    FINANCE_CONFIRM_SETTLE("14", "财务待结算"),
    //物流待派车
    LOGISTIC_UNDISPATCH("15", "物流待派车"),
    //用户催排期
    URGING_SCHEDULES("16", "完结排期"),
    //用户转账申请
    TRANSFER_USER_APPLY("20","用户转账申请"),
    //财务转账审批
    TRANSFER_FINANCE_APPROVAL("21","财务转账审批"),
    //销售结算申请
    SETTLE_SALE_APPLY("30","销售结算申请"),
    //CEO结算审批
    SETTLE_CEO_APPROVAL("31","CEO结算审批"),
    //财务结算审批
    SETTLE_FINANCE_APPROVAL("32","财务结算审批"),
    //用户退款申请
    REFUND_USER_APPLY("40","用户退款申请"),
    //财务退款审批
    REFUND_FINANCE_APPROVAL("41","财务退款审批"),
    //BOSS退款审批
    REFUND_BOSS_APPROVAL("42","BOSS退款审批"),
    //财务打款
    REFUND_FINANCE_PAYMENT("43","财务打款"),
    //默认
    DEFAULT("", ""),;

    companion object {

        /***
         * 根据type找到对应的类型
         */
        fun typeOf(type: String): TodoStepOp {

            val typeList: ArrayList<TodoStepOp> = ArrayList()

            TodoStepOp.values().forEach {
                if (it.type == type) {
                    typeList.add(it)
                }
            }

            // Codes are unique, so at most one entry matches. Codes in the gaps, such as "17" or
            // "25", end up here and give DEFAULT.
            if (typeList.isEmpty()) {

                return DEFAULT

            } else {

                return typeList[0]

            }

        }


    }

}
