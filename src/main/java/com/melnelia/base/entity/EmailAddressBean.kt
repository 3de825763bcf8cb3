/*
 * Models a receiving address record as plain string fields, each defaulting to empty, so it can be
 * built with no arguments.
 */
package com.melnelia.base.entity

import java.io.Serializable

/**
 * Only the four receive fields are var, so just those can be changed after construction;
 * Serializable lets instances pass through Java serialization.
 */
data class EmailAddressBean(
    var receiveAddress: String = "",
    var receiveCode: String = "",
    var receivePhone: String = "",
    var receiveUser: String = "",
    val postId: String = "",
    val receiveDefault: String = "",
    val createBy: String = "",
    val createTime: String = "",
    val updateBy: String = "",
    val updateTime: String = "",
    val userId: String = "") : Serializable
