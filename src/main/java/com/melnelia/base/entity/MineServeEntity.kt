/*
 * Pairs a MineServeOp with a message count string that can be reassigned and is empty by default.
 */
package com.melnelia.base.entity

import com.melnelia.base.op.MineServeOp

data class MineServeEntity(
    val serveOp: MineServeOp,
    var msgCount: String = ""
)
