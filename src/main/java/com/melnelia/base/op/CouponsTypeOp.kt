/*
 * Maps coupon type codes to enum entries, and returns DEFAULT for any id that no entry carries.
 */
package com.melnelia.base.op

enum class CouponsTypeOp(val id: String, val des: String) {
    MJ("0", "满减券"), ZK("1", "折扣券"), RANDOM("2", "随机金额券"), PRODUCT("3", "商品兑换券"), DEFAULT("", "");

    companion object {
        fun typeOf(id: String): CouponsTypeOp {
            return CouponsTypeOp.values().filter {
                it.id == id
            }.let {
                // filter keeps declaration order, so the first matching entry wins.
                if (it.isEmpty()) DEFAULT else it[0]
            }
        }
    }
}
