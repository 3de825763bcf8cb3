package com.melnelia.base.entity

data class AnnounceBean(
    val announcementId: String,
    val title: String?,
    val content: String?,
    val createTime: String?
)
