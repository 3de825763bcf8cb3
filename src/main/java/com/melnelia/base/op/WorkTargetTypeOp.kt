/*
 * Defines task target types with integer codes, and typeOf maps a code back to its constant,
 * falling back to DEFAULT.
 */
package com.melnelia.base.op

/**
 * @describe 任务类型
 *
 */
enum class WorkTargetTypeOp(val type: Int) {
    /**
     * 审核订单
     */
    ORDER(0),

    /**
     * 审核每天周计划
     */
    PLAN(1),

    /**
     * 审核每天周计划
     */
    SCHEDULE(2),

    /**
     * 车辆调派
     */
    DISPATCH_CAR(3),

    /**
     * 周计划调整
     */
    MODIFY_PLAN(5),

    /**
     * 资金流转审核
     */
    TRANS(11),

    /**
     * 申请结算
     */
    SETTLE(12),

    /**
     * 申请退款
     */
    REFUND(13),

    /**
     * 离职催办
     */
    URGE(20),

    /**
     * Codes 4, 6 to 10 and 14 to 19 have no constant, so they resolve to DEFAULT, as -1 does.
     */
    DEFAULT(-1);

    /**
     * 根据类型返回
     */
    companion object {
        /**
         * Scans all constants in declaration order and keeps the first one whose type equals the
         * argument.
         */
        fun typeOf(type: Int): WorkTargetTypeOp = with(values()) {
            val list = mutableListOf<WorkTargetTypeOp>()
            this.forEach {
                if (it.type == type) {
                    list.add(it)
                }
            }
            if (list.isEmpty()) DEFAULT else list[0]
        }
    }


}
