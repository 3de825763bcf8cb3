/*
 * Holds a string handler that ignores every string it receives.
 */
package com.melnelia.common.activity

/**
 * 字符串空处理
 */
object EmptyStringHandlerTwo : (String)-> Unit{

    override fun invoke(it: String) {}
}
