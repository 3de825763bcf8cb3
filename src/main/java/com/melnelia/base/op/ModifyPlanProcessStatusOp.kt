/*
 * Maps the status codes "0" to "3" of a plan-adjustment step to their display text. typeOf looks a
 * code up and returns DEFAULT when no entry matches.
 */
package com.melnelia.base.op

/**
 * Des:调整计划节点状态
 */
enum class ModifyPlanProcessStatusOp(val type: String, val des: String) {
    AUDIT("0", "调度待审核"),

    AUDIT_SUC("1", "审核成功"),

    AUDIT_REJECT("2", "调度审核被拒"),

    KNOWN("3", "我已知晓"),
    DEFAULT("", ""),

    ;

    companion object {
        fun typeOf(type: String): ModifyPlanProcessStatusOp {
            values().filter { it.type == type }.run {
                return if (isEmpty()) DEFAULT
                else get(0)
            }
        }
    }
}
