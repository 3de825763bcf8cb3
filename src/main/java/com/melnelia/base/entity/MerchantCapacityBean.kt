/*
 * Holds a merchant's black and color capacity values as strings, along with audit fields.
 */
package com.melnelia.base.entity

/**
 * Only the two capacity fields can be reassigned after construction.
 */
data class MerchantCapacityBean(
    var blackCapacity: String,
    val capacityId: String,
    var colorCapacity: String,
    val createBy: String,
    val createTime: String,
    val deptId: String,
    val merchantName: String,
    val updateBy: String,
    val updateTime: String
)
