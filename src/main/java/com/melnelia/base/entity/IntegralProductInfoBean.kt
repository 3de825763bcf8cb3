package com.melnelia.base.entity

import java.io.Serializable

//积分产品
data  class  IntegralProductInfoBean(
    val couponId:String="",
    val createBy:String="",
    val createTime:String="",
    val delFlag:String="",
    val productCount:String="",
    val productCurrentPrice:String="",
    val productDetail:String="",
    val productId:String="",
    val productName:String="",
    val productOrder:Int=0,
    val productOriginalPrice:String="",
    val productPhoto:String="",
    val productStatus:String="",
    val productType:String="",
    val payType:String="",
    val tenantId:String="",
    val updateBy:String="",
    val updateTime:String=""
)  : Serializable {

}
