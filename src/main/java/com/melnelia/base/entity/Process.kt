/*
 * Data holder for a process record tied to a plan number; status and type are Ints, while
 * updateTime is typed Any, unlike the String createTime.
 */
package com.melnelia.base.entity

data class Process(
    val createBy: String,
    val createTime: String,
    val planNo: String,
    val processId: String,
    val processStatus: Int,
    val processType: Int,
    val processUserIds: String,
    val processUserName: String,
    val processUserPhoto: String,
    val updateBy: String,
    val updateTime: Any
)
