/*
 * Holds one driver application with vehicle, load, contact, status and reason fields, all
 * read-only.
 */
package com.melnelia.base.entity

import java.io.Serializable

/**
 * Serializable, so instances can go through Java object serialization.
 */
data class DriverApplyBean(
    val allowedLoad: String,
    val applyId: String,
    val applyStatus: Int,
    val carNo: String,
    val carPhoto: String,
    val countId: String,
    val fleetId: String,
    val phone: String,
    val reason: String,
    val createTime: String,
    val updateTime: String

) : Serializable
