package com.melnelia.base.entity

//冻结余额
data class FreezeBalanceBean(
    val balanceFreezeId: String,
    val balanceId: String,
    val createBy: String,
    val createTime: String,
    val delFlag: String,
    val freezeCashBalance: String, //冻结现金
    val freezeCreditBalance: String,//冻结积分
    val freezeRemark: String,
    val freezeType: Int,
    val targetId: String,
    val targetType: String,
    val updateBy: String,
    val updateTime: String,
    val userId: String
)
