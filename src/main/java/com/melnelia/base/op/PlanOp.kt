/*
 * Maps production-plan status ids to a label, a hint for the user and an icon. typeOf resolves an
 * id and returns DEFAULT when none matches.
 */
package com.melnelia.base.op

import com.melnelia.R

/**
 * Des:计划
 */
enum class PlanOp(val id: String, val status: String, val hint: String, val res: Int) {

    PRODUCT("1", "生产中", "请根据生产数量，及时分配车辆", R.mipmap.ic_plan_product),

    SUSPEND("2", "暂停生产", "暂停生产，请联系调度询问详情", R.mipmap.ic_plan_suspend),

    TRANSPORT("3", "运输中", "全部车辆运输完成后，改变订单状态", R.mipmap.ic_plan_transport),

    COMPLETE("4", "完成", "完成", R.mipmap.ic_plan_complete),

    /**
     * No other entry uses id "0", so typeOf("0") and any unknown id both give DEFAULT.
     */
    DEFAULT("0", "", "", R.mipmap.ic_plan_default),
    ;

    companion object {
        fun typeOf(id: String): PlanOp {
            values().filter { it.id == id }.run {
                return if (isEmpty()) DEFAULT
                else get(0)
            }
        }
    }
}
