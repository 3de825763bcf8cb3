package com.melnelia.base.entity

/**
 * 产品
 */
data class Product(var localDistance: String = "",//用户距离
                   var destination: String = "",//目的地
                   var estimatedTime: Long = 0,
                   var trafficDistance: String = "",
                   val productCount: Int = 0,//剩余数量
                   val productCurrentPrice: Double = 0.0,//总价
                   val productId: String = "",//产品id
                   var productName: String = "",//产品名称
                   var productPhoto: String = "",//产品图像
                   var saleUserId: String = "",
                   val companyId: String = "")
