/*
 * Immutable merchant record that implements java.io.Serializable; most fields are strings, and
 * only latitude and longitude are Double.
 */
package com.melnelia.base.entity

import java.io.Serializable

/**
 * Java serialization of an instance succeeds only if the list in mfBindList and each MfBind
 * element in it are serializable too.
 */
data class MerchantBean(
    val address: String,
    val businessLicense: String,
    val comArea: String,
    val createBy: String,
    val createTime: String,
    val creditcode: String,
    val delFlag: String,
    val deptId: String,
    val deviceCount: String,
    val latitude: Double,
    val logo: String,
    val longitude: Double,
    val memberCount: String,
    val mfBindList: List<MfBind>,
    val name: String,
    val phone: String,
    val productCount: String,
    val productionLicense: String,
    val registCapital: String,
    val registTime: String,
    val service: String,
    val status: String,
    val tenantId: String,
    val updateBy: String,
    val updateTime: String
) : Serializable
