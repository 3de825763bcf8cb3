package com.melnelia.base.entity

import java.io.Serializable

/**
 * 切换用户数据类
 */
data class SwitchUserBean(
    val userId:String,//用户id
    var userName:String,// 登录昵称
    var token:String,// 令牌
    var refreshToken:String,// 刷新令牌
    var deptId:String,// 用户归属部门Id
    var deptName:String,// 用户归属部门名
    var deptPhoto:String, //部门头像
    var roles:List<String>, //用户角色
    var roleNames:List<String>               // 用户角色名称
) : Serializable
