/*
 * Holds one plan schedule record with nested SubDetail and Sub lists. Every property has a
 * default, so an instance can be built with no arguments; a few fields are var and can be changed
 * after construction.
 */
package com.melnelia.base.entity

import java.io.Serializable

/**
 * Implementing Serializable lets instances be written by Java serialization, which succeeds only
 * if any SubDetail and Sub elements in the lists are serializable too.
 */
data class PlanScheduleBean(

    /**
     * 颜色控制
     */
    val colorType: Int = 0,

    val createBy: String = "",
    val createTime: String = "",
    val deptId: String = "",
    val id: String = "",
    var planNo: String = "",
    val merchantName: String = "",
    val orderNo: String = "",
    var logisticsType: String = "",
    var productCount: String = "",
    var productTime: String = "",
    var productType: String = "",
    var projectName: String = "",
    var productName: String = "",
    var finishReason: String = "",
    val realityCount: String = "",
    val received: String = "",
    val outVehicles: String? = "",
    val shipped: String? = "",
    val dispatchCount: String? = "",
    val surplusCount: String? = "",
    val schedulesId: String = "",
    val userId: String = "",
    val schedulesStatus: String = "",
    val subDetails: List<SubDetail> = arrayListOf(),
    val subList: List<Sub> = arrayListOf(),
    val updateBy: String = "",
    val updateTime: String = "",
) : Serializable
