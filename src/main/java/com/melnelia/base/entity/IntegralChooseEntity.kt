/*
 * Pairs a description with a price, both strings, plus a required, changeable selection flag.
 */
package com.melnelia.base.entity

data class IntegralChooseEntity(
    val des:String,
    val price:String,
    var isSelected: Boolean
)
