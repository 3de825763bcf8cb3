/*
 * Maps the colour-type code "0" or "99" to its label, and typeOf returns DEFAULT for any other
 * code.
 */
package com.melnelia.base.op

/**
 * Des:颜色类型(0-黑色，99-彩色)
 */
enum class MixtureColorOp(val colorType: String, val des: String) {
    BLACK("0", "黑色"),

    COLOR("99", "彩色"),

    DEFAULT("", ""),
    ;

    companion object {
        fun typeOf(colorType: String): MixtureColorOp {
            values().filter { it.colorType == colorType }.run {
                return if (isEmpty()) DEFAULT
                else get(0)
            }
        }
    }
}
