package com.melnelia.base.entity

/**
 * message类型
 */
open class TrackMsgBean(
    var messageId: String? = null,
    var messageName: String? = null,
    var messageCount: String?,//消息数量
    title: String?=null, //标题/类型
) : TrackEventBean(title)
