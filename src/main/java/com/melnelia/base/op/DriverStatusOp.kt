/*
 * Maps driver trip status codes to a label, a hint for the next step and an icon, and returns
 * DEFAULT for unknown codes.
 */
package com.melnelia.base.op

import com.melnelia.R

enum class DriverStatusOp(val id: String, val status: String, val hint: String, val res: Int) {
    //    0：待接单、1：待发车、2：运输中、7：完成、9：关闭
    ALLOCATED("0", "待接单", "司机接单后，修改状态", R.mipmap.ic_plan_product),
    DEPARTURE("1", "待发车", "磅房上传磅单后，修改状态", R.mipmap.ic_plan_transport),
    TRANSPORT("2", "运输中", "司机上传收货单后，修改状态", R.mipmap.ic_plan_transport),
    /**
     * Codes jump from 2 to 7 and 9, so codes 3 through 6 and 8 fall back to DEFAULT.
     */
    COMPLETE("7", "完成", "完成", R.mipmap.ic_plan_complete),
    CLOSE("9", "关闭", "关闭", R.mipmap.ic_order_close),
    DEFAULT("", "", "", R.mipmap.ic_plan_default);

    companion object {
        fun typeOf(id: String): DriverStatusOp {
            return DriverStatusOp.values().filter {
                it.id == id
            }.let {
                if (it.isEmpty()) DEFAULT else it[0]
            }
        }
    }
}
