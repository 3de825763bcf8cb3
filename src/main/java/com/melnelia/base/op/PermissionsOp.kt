/*
 * Holds the permission key strings that guard the dispatch and schedule buttons named on each
 * entry.
 */
package com.melnelia.base.op

enum class PermissionsOp(val permission: String) {
    //添加调度按钮
    PLAN_DISPATCH_ADD("plan_dispatch_add"),

    //添加临时调度按钮
    PLAN_SCHEDULES_ADD("plan_schedules_add"),

    //编辑临时调度按钮
    PLAN_SCHEDULES_EDIT("plan_schedules_edit"),

    //编辑订单完成按钮
    PLAN_SCHEDULES_COMPLETE("plan_schedules_complete"),
}
