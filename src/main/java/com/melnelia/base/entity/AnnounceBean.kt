package com.melnelia.base.entity

data class AnnounceBean(
    val announcementId: String,
    val title: String = "",//公告标题
    val createTime: String = ""//发布时间
)
