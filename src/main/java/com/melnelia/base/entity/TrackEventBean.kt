package com.melnelia.base.entity

import java.io.Serializable

/**
 * 跟踪事件基类
 */
open class TrackEventBean(
    var title: String? = null, //标题/类型
) : Serializable
