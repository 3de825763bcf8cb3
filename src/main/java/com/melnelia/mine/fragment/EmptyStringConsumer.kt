/*
 * Accepts a nullable string and discards it, doing nothing else.
 */
package com.melnelia.mine.fragment

object EmptyStringConsumer : (String?) -> Unit {
    override fun invoke(value: String?) {
        // 忽略传入的字符串
    }
}
