package com.melnelia.base.entity

/**
 * @Desc: 派车数据
 */
data class DispatchCarBean(
    val carNo: String = "",//车牌号
    val createBy: String = "",//创建人
    val createTime: String = "",
    var deptId: String = "",
    var dispatchId: String = "",//调度id
    var driverId: String = "",
    var driverName: String = "",//司机名
    var driverPhone: String = "",
    val driverStatus: String = "",
    val id: String = "",
    var inAreaTime: String = "",//电子围栏->入围时间
    val outAreaTime: String = "",//电子围栏越界时间
    val merchantName: String = "",//客商名称
    val productName: String = "",
    val projectName: String = "",//项目名
    val orderNo: String = "",
    val netWeight: String = "",
    val planDriverId: String = "",//计划的司机账号
    val planNo: String = "",
    val receipt: String = "",//联单号
    val schedulesId: String = "",//班次id
    val updateBy: String = "",
    val updateTime: String = "",
    var weightLimit: String = ""//车限重
)
