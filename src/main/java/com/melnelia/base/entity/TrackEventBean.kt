package com.melnelia.base.entity

/**
 * 跟踪事件基类
 */
open class TrackEventBean(
    var title: String? = null, //标题/类型
)
