package com.melnelia.base.entity

/**
 * 司机行驶轨迹
 **/
data class DriverLatlngBean(
    val id: String = "",
    val createBy: String = "",
    val createTime: String = "",
    var trajectoryId: String = "",
    val updateBy: String = "",
    val updateTime: String = "",
    var amapServiceId: Long = 0,
    var amapTerminalId: Long = 0,
    var amapTrajectoryId: Long = 0,
    var driverId: String = "",
    var planDriverId: String = "",//计划id
    var trajectory: String? = "",
    var realityDistance: Double=0.0,//实际驾驶距离
    var realityTime: Long=0L//实际驾驶时长
)
