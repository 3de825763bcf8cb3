/*
 * Maps exception category codes to their labels.
 */
package com.melnelia.base.op

enum class ExceptionOp(val type: String, val des: String) {
    //    类型：0 计划异常，1 排期异常，2 派车异常，3 司机异常
    E_PLAN("0", "计划异常"), E_SCHEDULES("1", "排期异常"), E_DISPATCH("2", "派车异常"), E_DRIVER("3", "司机异常");

    companion object {
        fun typeOf(type: String): ExceptionOp {
            return ExceptionOp.values().filter {
                it.type == type
            }.let {
                // There is no default entry, so an unknown code returns E_PLAN and looks the same
                // as a real plan exception.
                if (it.isEmpty()) E_PLAN else it[0]
            }
        }
    }
}
