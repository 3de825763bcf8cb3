/*
 * Pairs a reason text with a selection flag that starts false.
 */
package com.melnelia.base.entity

data class CancelReasonEntity(
    val des: String,
    var isSelected: Boolean = false,
)
