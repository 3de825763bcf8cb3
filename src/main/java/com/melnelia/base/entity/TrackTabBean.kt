package com.melnelia.base.entity

/**
 * 选项卡事件类
 */
open class TrackTabBean(
    var tabId: String? = null,
    var tabName: String? = null,
    title: String? = null
) :
    TrackEventBean(title)
