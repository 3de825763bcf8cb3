/*
 * Carries sign-in data: day counts as strings, plus a list of week check values.
 */
package com.melnelia.base.entity

data class SignBean(
    var day: String = "",
    var totalDays: String = "",
    var dayCheck:String = "",
    val weekCheck:List<String> = listOf()
)
