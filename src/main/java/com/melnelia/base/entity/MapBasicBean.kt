package com.melnelia.base.entity

/**
 * Every field is non-null with no default; distance and time are kept as String, while only the
 * Amap IDs are Long.
 */
data class MapBasicBean(
    // 高德服务的 ID
    val amapServiceId: Long,
    // 高德终端的 ID
    val amapTerminalId: Long,
    // 高德轨迹的 ID
    val amapTrajectoryId: Long,
    // 创建者
    val createBy: String,
    // 创建的时间
    val createTime: String,
    // 司机的 ID
    val planDriverId: String,
    // 现实的距离
    val realityDistance: String,
    // 现实的时间
    val realityTime: String,
    // 轨迹的信息
    val trajectory: String,
    // 轨迹的 ID
    val trajectoryId: String,
    // 更新人
    val updateBy: String,
    // 更新的时间
    val updateTime: String
)
