package com.melnelia.base.entity

data class AnnounceBean(
    val announcementId: String
)
