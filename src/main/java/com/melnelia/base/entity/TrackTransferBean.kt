package com.melnelia.base.entity

/**
 * 转让事件类
 */
open class TrackTransferBean(
    var transferId: String? = null,
    title: String? = null
) :
    TrackEventBean(title)
