/*
 * Serializable record linking a project to a relation id, with creator and updater audit strings.
 */
package com.melnelia.base.entity

import java.io.Serializable

data class PaymentRelationProjectBean(

    val createBy: String,

    val createTime: String,
    val projectId: String,
    val projectName: String,
    /**
     *关联id
     */
    val projectRelationId: String,
    val updateBy: String,
    val updateTime: String
) : Serializable
