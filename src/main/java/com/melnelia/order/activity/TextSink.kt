/*
 * Stateless singleton that accepts any nullable text, including null, and returns Unit.
 */
package com.melnelia.order.activity

/**
 * 忽略传入的文本
 */
object TextSink : (String?) -> Unit {
    override fun invoke(text: String?) = Unit
}
