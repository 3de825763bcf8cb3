/*
 * Pairs a push type with a list of message ids; both default to empty.
 */
package com.melnelia.base.entity

data class MsgReadParaBean (
    var pushType:String ="",//	推送类型
    var recordIds:List<String> = emptyList()// 消息id列表
)
