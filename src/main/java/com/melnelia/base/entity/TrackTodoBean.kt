package com.melnelia.base.entity

/**
 * 线上待办事件类
 */
open class TrackTodoBean(
    var todoId: String? = null,
    var todoType: String? = null,
    var promoterId: String? = null,
    var createTime: String?,
    title: String? = null
) :
    TrackEventBean(title)
