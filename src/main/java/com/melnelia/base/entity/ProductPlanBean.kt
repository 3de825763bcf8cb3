/*
 * Holds one production plan record whose fields nearly all default to empty strings, with a Long
 * estimatedTime defaulting to zero and a fenceList starting empty; only var fields such as
 * address, coordinates, counts and logistics type can be reassigned after construction.
 */
package com.melnelia.base.entity

/**
 * Every parameter has a default, so a no-argument constructor exists. copy() passes on the same
 * fenceList instance, so copies share one list. Counts, coordinates and distance are strings that
 * callers must parse.
 */
data class ProductPlanBean(
    var arrivalTime: String = "",
    val createBy: String = "",
    val saleUserNickname: String = "",
    val createTime: String = "",
    val delFlag: String = "",
    val deptId: String = "",
    val colorType: String = "",
    val id: String = "",
    var orderNo: String = "",
    val planCloseReason: String = "",
    var planCount: String = "",
    var planNo: String = "",
    var planRemark: String = "",
    val planStatus: String = "",
    val productId: String = "",
    val productType: String = "",
    val productName: String = "",
    val projectName: String = "",
    val firstLevelId: String = "",
    var logisticsType: String = "",
    val realityCount: String = "",
    var receiveAddress: String = "",
     var receiveLatitude: String = "",
     var receiveLongitude: String = "",
    var  estimatedTime: Long = 0, //预达时间
    var trafficDistance: String = "", //公里数=>距离
    val updateBy: String = "",
    val deliverContactName: String = "",
    val deliverContactPhone: String = "",
    val updateTime: String = "",
    var fenceList: ArrayList<FenceInfoBean> = arrayListOf()
)
