/*
 * Holds one exception record's fields, each a string defaulting to empty.
 */
package com.melnelia.base.entity

/**
 * Every property is val, so changes need copy(); latitude and longitude are strings, so numeric
 * use needs parsing, and unlike EmailAddressBean this class is not Serializable.
 */
data class ExceptionBean(
    val createBy: String="",
    val createTime: String="",
    val exception: String="",
    val exceptionType: String="",
    val id: String="",
    val planExceptionId: String="",
    val planNo: String="",
    val targetId: String="",
    val photo: String="",
    val latitude: String="",
    val longitude: String="",
    val address: String="",
    val updateBy: String="",
    val updateTime: String="",
    val userId: String="",
    val userNickname: String="",
    val userName: String="",)
