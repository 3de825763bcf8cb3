package com.melnelia.base.entity

/**
 * All fields have defaults, so it can be built empty; only distance defaults to null.
 */
data class ModifyOrderInfo(
    var deliverAddress:String="",//收货地址
    var deliverLatitude:String="",//纬度
    var deliverLongitude:String="",//经度
    var distance:String?=null,//距离
    var deliverContactName:String="",//联系人
    var deliverContactPhone:String="",//手机号
    var deliverTime:String="",//送货日期
    var projectContactName:String="",//项目联系人
    var projectContactPhone:String="",//项目联系方式
    var projectName:String="",//项目名称
    var paymentCompanyName:String="",//付款单位名称
)
