/*
 * Holds one user coupon record with every field as a String; implementing Serializable lets
 * instances pass through Java object serialization.
 */
package com.melnelia.base.entity

import java.io.Serializable

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding or
 * renaming a property changes it and stops older serialized data from being read.
 */
data class CouponsRecordBean(
    val couponId: String,
    val couponName: String,
    val couponPhoto: String,
    val couponStatus: String,
    val couponType: String,
    val createBy: String,
    val createTime: String,
    val delFlag: String,
    val orderNo: String,
    val remark: String,
    val tenantId: String,
    val updateBy: String,
    val updateTime: String,
    val useEndTime: String,
    val useStartTime: String,
    val userCouponId: String,
    val userId: String,
    val fullMoney: String,
    val disMoney: String
) :Serializable
