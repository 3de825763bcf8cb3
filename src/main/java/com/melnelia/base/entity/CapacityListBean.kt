/*
 * Holds one capacity record for a date, with some var fields that can change after construction.
 */
package com.melnelia.base.entity

/**
 * Changing a var changes equals and hashCode; updateArrangedCapacity starts null and editStatus
 * starts at 0.
 */
data class CapacityListBean(
    val arrangedCapacity: Double,
    val canModify: Boolean,
    val capacityRecordId: String,
    val schedulesSubId: String,
    val colorType: Int,
    val createBy: String,
    val createTime: String,
    val date: String,
    val deptId: String,
    var originalCapacity: Double,
    val powerUpTime: String,
    var productCount: Double,
    val updateBy: String,
    val updateTime: String,
    var updateArrangedCapacity:Double?=null,
    var editStatus:Int=0
){

}
