/*
 * Holds one department record with its create and update audit strings and an optional linked
 * payment order, and implements Serializable.
 */
package com.melnelia.base.entity

import java.io.Serializable

/**
 * Every field is a read-only String except paymentOrderEntity, which is nullable and mutable, so
 * it can be left null or set after construction.
 */
data class PaymentDeptBean(

    val createBy:String,

    val createTime:String,

    /**
     * 部门id
     */
    val deptId:String,

    /**
     * 部门名称
     */
    val merchantName:String,

    val projectDeptId:String,

    val projectRelationId:String,

    val updateBy:String,

    var paymentOrderEntity: PaymentOrderEntity?,

    val updateTime:String
    ) : Serializable
