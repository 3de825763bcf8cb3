package com.melnelia.base.entity

/**
 * 计划推荐路线（routeData 的 JSON）
 */
data class AMapRouteBean(
    val path: Path?
)
