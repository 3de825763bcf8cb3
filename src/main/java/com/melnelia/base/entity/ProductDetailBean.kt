/*
 * Carries one product's detail record, including merchant name, logo and phone, prices,
 * specification, photo, sales count, coordinates and shipping template, as a single immutable
 * value.
 */
package com.melnelia.base.entity

/**
 * Prices, distance and coordinates are held as strings, so any arithmetic needs parsing first.
 * Only the two shipping template fields may be null, and productSaleStart is the only numeric
 * field.
 */
data class ProductDetailBean(
    val createBy: String,
    val createTime: String,
    val delFlag: String,
    val deliveryArea: String,
    val distance: String,
    val deptId: String,
    val merchantLogo: String,//	商家logo
    val merchantName: String,	//商家名称
    val productCurrentPrice: String,	//优惠价格
    val productDetail: String,	//产品详情
    val productId: String,	//产品id
    val productName: String,	//产品名称
    val productOrder: String,	//规格里面的增值字段
    val productOriginalPrice: String,	//原价
    val productPhoto: String,	//产品图片
    val productSaleStart: Int,	//销量
    val productSpecification: String,	//规格字段
    val productSpecificationName: String,	//规格名称
    val productStatus: String,	//审核状态
    val productTagid: String,	//标签id
    val shippingTemplateId: String?,
    val shippingTemplateName: String?,
    val tenantId: String,
    val mlongitude: String,
    val mlatitude: String,
    val phone: String,//商家电话
    val updateBy: String,
    val updateTime: String,
)
