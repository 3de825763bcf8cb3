/*
 * Maps a string dispatch id to a status label and a hint text. The ids do not follow declaration
 * order: TRANSPORT uses "1" and DEPARTURE uses "2".
 */
package com.melnelia.base.op

enum class CaptainDispatchOp(val id: String, val status: String, val hint: String) {
    ALLOCATED("0", "待分配", "请根据生产数量，及时分配车辆"),
    DEPARTURE("2", "待发车", ""),
    TRANSPORT("1", "运输中", "全部车辆运输完成后，改变订单状态"),
    COMPLETE("7", "完成", "完成"),
    DEFAULT("", "", "");


    companion object {
        fun typeOf(id: String): CaptainDispatchOp {
            val values = CaptainDispatchOp.values()
            val list = ArrayList<CaptainDispatchOp>()
            values.forEach {
                if (it.id == id) list.add(it)
            }
            // An id with no entry, such as "3", returns DEFAULT.
            return if (list.isEmpty()) DEFAULT else list[0]
        }
    }
}
