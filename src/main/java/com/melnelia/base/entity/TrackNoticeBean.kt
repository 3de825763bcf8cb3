package com.melnelia.base.entity

/**
 * Notice公告数据类型
 */
open class TrackNoticeBean(
    var announcementId: String? = null,//通知ID
    title: String?=null, //标题/类型
) : TrackEventBean(title)
