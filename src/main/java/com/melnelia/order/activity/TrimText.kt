/*
 * Turns any character sequence into a string without leading or trailing whitespace.
 */
package com.melnelia.order.activity

/** 去除输入文本首尾空白 */
object TrimText : (CharSequence) -> String {
    override fun invoke(p1: CharSequence): String {
        return p1.toString().trim()
    }
}
