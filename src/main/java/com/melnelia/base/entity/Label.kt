/*
 * Pairs a text with an integer type code; equality compares both.
 */
package com.melnelia.base.entity

data class Label(val content: String, val type: Int)
