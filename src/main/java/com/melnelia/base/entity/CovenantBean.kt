package com.melnelia.base.entity

import java.io.Serializable

/**
 * All fields, times and status included, are non-null Strings; Serializable so a Bundle can carry
 * it.
 */
data class CovenantBean (
    val covenantContent:String,//:内容
    val covenantTitle:String,//:标题
    val covenantFile:String,//:附件
    val covenantId:String,//:id
    val covenantStatus:String,//:状态
    val covenantType:String,//:类型
    val deptId:String,//:部门id
    val createBy:String,//:创建人
    val createTime:String,//:创建时间
    val updateBy:String,//:更新人
    val updateTime:String//:更新时间
):Serializable
