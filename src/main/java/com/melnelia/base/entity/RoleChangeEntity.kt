/*
 * Pairs a role with a mutable selection flag that starts as false.
 */
package com.melnelia.base.entity

import com.melnelia.base.op.RoleOp

data class RoleChangeEntity(val role: RoleOp, var isSelected: Boolean = false)
