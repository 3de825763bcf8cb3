/*
 * Holds one driver plan record as immutable text fields for vehicle, driver, order, product,
 * weights and times; every value is a non-null String, so numbers and timestamps stay unparsed.
 */
package com.melnelia.base.entity

/**
 * Generated equals and hashCode use all 25 properties, so records differing only in updateTime are
 * unequal.
 */
data class DriverPlanBean(
    val arrivalTime: String,
    val carNo: String,
    val createBy: String,
    val createTime: String,
    val deptId: String,
    val dispatchId: String,
    val driverId: String,
    val driverName: String,
    val driverPhone: String,
    val driverStatus: String,
    val inAreaTime: String,
    val merchantName: String,
    val netWeight: String,
    val orderNo: String,
    val outAreaTime: String,
    val planDriverId: String,
    val planNo: String,
    val productType: String,
    val productName: String,
    val projectName: String,
    val receipt: String,
    val schedulesId: String,
    val updateBy: String,
    val updateTime: String,
    val weightLimit: String
)
