package com.melnelia.base.entity

import java.io.Serializable

/**
 * IDs and dates are non-null Strings, so comparing them compares text, not numbers or dates.
 */
data class DataStaticCustomBean(
    val addTime: String,// : 添加时间
    val deptId: String,// : 部门ID
    val phone: String,// : 手机号码
    val queryTime: String,// : 当前日期
    val saleUserId: String,// : 业务员ID
    val userAvatar: String,// : 头像
    val userId: String,// : 客户ID
    val userName: String,// : 客户名称
    val userNickName: String// : 跟踪人
) : Serializable {

}
