package com.melnelia.base.entity

/**
 * 司机行驶轨迹点
 **/
data class DriverLatlngTempBean(
    val createBy: String = "",
    val createTime: String = "",
    var latitude: Double,
    var longitude: Double,
    var planDriverId: String
)
