package com.melnelia.base.entity

//实际车辆
data class UserDriverBean(
    val carNo: String = "",
    val driverName: String = "",
    val driverPhone: String = "",
    val userId: String = "",
    val allowedLoad: String = "",
    val driverId: String = "",
    val createBy: String = "",
    val createTime: String = "",
    val delFlag: String = "",
    val updateBy: String = "",
    val updateTime: String = "",
    var isSelected:Boolean =false //用户选择的车辆
)
