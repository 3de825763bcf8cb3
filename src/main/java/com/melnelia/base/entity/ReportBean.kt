/*
 * Holds one report record as thirteen read-only, non-null string properties; as a data class, its
 * equality, hashing and copy cover every field.
 */
package com.melnelia.base.entity

data class ReportBean(
    val createBy: String,
    val createTime: String,
    val deptId: String,
    val fileLink: String,
    val merchantName: String,
    val rangeTime: String,
    val reportCategory: String,
    val reportId: String,
    val reportMonth: String,
    val reportName: String,
    val reportType: String,
    val updateBy: String,
    val updateTime: String
)
