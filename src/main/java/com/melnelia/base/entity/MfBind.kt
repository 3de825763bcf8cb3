/*
 * Records a department-to-fleet link with a delete flag; it implements Serializable, so it can go
 * through Java serialization.
 */
package com.melnelia.base.entity

import java.io.Serializable

data class MfBind(
    val createBy: String,
    val createTime: String,
    val delFlag: String,
    val deptId: String,
    val fleetId: String,
    val mfbindId: String,
    val updateBy: String,
    val updateTime: String
):Serializable
