/*
 * Holds one driver's record with vehicle, fleet and user fields. Only carNo, carPhoto, allowedLoad
 * and isSel can be changed after creation.
 */
package com.melnelia.base.entity

import java.io.Serializable

/**
 * As a data class, equals and hashCode include isSel, so toggling it changes equality. isSel
 * defaults to false and may be omitted.
 */
data class DriverBean(
    var carNo: String,   //车牌号
    var carPhoto: String,   //车牌照
    val createBy: String,
    val createTime: String,   //创建时间
    val delFlag: String,
    val driverId: String,   //编号
    val fleetId: String,   //车队编号
    val fleetName: String,
    val id: String,   //个人编号
    val updateBy: String,
    val updateTime: String,
    val userId: String,
    val userName: String,
    val userNickname: String,
    var allowedLoad: String,   //允许载重
    val phone: String,
    val driverStatus: String,
    var isSel: Boolean=false

) : Serializable
