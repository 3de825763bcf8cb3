package com.melnelia.base.entity

/**
 * 地图规划数据
 */
data class MapRouteBean(
    // 备货地地址
    val merchantAddress: String,
    // 备货地纬度
    val merchantLatitude: Double,
    // 备货地经度
    val merchantLongitude: Double,
    // 收货地地址
    val receiveAddress: String,
    // 收货地纬度
    val receiveLatitude: Double,
    // 收货地经度
    val receiveLongitude: Double,
    // 是否打开了通知
    var openNotification: Boolean,
    // 司机的 ID
    var planDriverId: String,
    // 司机端的ID
    var driverId: String,
    // 指派的订单的 ID
    var planId: String,
    // 是否开始开车
    var isDriving: Boolean,
    // 是否是司机端
    var isDriver: Boolean
)
