/*
 * Maps a string position code to a banner placement; typeOf returns MAIN_RECOMMEND for any code
 * other than "1", "2", "3" or "4".
 */
package com.melnelia.base.op

enum class BannerOp(val position: String) {
    MAIN_RECOMMEND("1"),
    MAIN_KING_KONG("2"),
    MINE("3"),
    MINE_MENU("4");


    companion object {
        fun typeOf(position: String): BannerOp {
            val values = values()
            val list = ArrayList<BannerOp>()
            values.forEach {
                if (it.position == position) list.add(it)
            }
            return if (list.isEmpty()) MAIN_RECOMMEND else list[0]
        }
    }
}
