/*
 * Wraps a shipping template with a mutable selection flag that starts false.
 */
package com.melnelia.base.entity

data class ShipModelEntity(
    val shipModelBean: ShipModelBean,
    var isSelected: Boolean = false
)
