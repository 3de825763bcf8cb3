package com.melnelia.base.op

/**
 * 流程类型：根据type取流程节点描述
 */
interface ControlProcessTypeOp {
    fun typeOf(type: String): String
}
