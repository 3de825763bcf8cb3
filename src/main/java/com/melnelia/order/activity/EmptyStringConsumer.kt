/*
 * A no-op callback that takes a nullable string and discards it.
 */
package com.melnelia.order.activity

//忽略回调结果
object EmptyStringConsumer : (String?) -> Unit {
    override fun invoke(value: String?) {}
}
