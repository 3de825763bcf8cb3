/*
 * Holds the full detail of one order: buyer and delivery contacts, prices, shipping choice,
 * approval records, project and sales-staff data, and settlement and invoice state. Nearly every
 * value is a String, including prices, coordinates and status codes, so callers must parse them
 * before any arithmetic or comparison. Only shippingType is an Int and isSel a Boolean. Being
 * Serializable lets the object go through Java serialization, which succeeds only if non-null
 * Approval and FinancialSettlementBean values are serializable too.
 */
package com.melnelia.base.entity

import java.io.Serializable

/**
 * The var fields trafficDistance, kiloDistance, freezeTip, settleDiscount and isSel can change
 * after construction. trafficDistance and kiloDistance default to an empty string and isSel to
 * false, so they may be left out of the constructor. As a data class, equals and hashCode cover
 * every constructor property, isSel included, so toggling the selection changes an instance's hash
 * while it sits in a set or map.
 */
data class OrderDetailBean(
    val approvalList: List<Approval>?,//审核信息
    val approvalTime: String,//审核时间
    val buyer: String,//客户名称
    val buyerPhone: String,//客户电话
    val certificate: String?,
    val couponId: String,
    val productCostPrice: String,
    val costPriceQuery: String,
    val couponPrice: String?,
    val createBy: String,
    val createTime: String,
    val delFlag: String,
    val deliverAddress: String,
    val deliverContactName: String,
    val deliverContactPhone: String,
    val deliverLatitude: String,
    val deliverLongitude: String,
    val deliverTime: String,
    val deptId: String,
    val discountTotal: String,
    val integralCount: String?,
    val logisticsType: String,
    val merchantDiscountPrice: String?,
    val merchantName: String,
    val orderCancelReason: String?,
    val orderCompleteTime: String?,
    val orderNo: String,
    val orderPayTime: String,
    val orderPrice: String,
    val realityPrice: String,
    val returnPrice: String,
    val orderRemark: String,//订单备注
    val orderStatus: String,//订单状态
    val payRemark: String?,//小程序备注
    val arriveTime: String?,//批次收货时间
    val arrivePrice: String?,//批次收货金额
    val payType: String,//支付方式
    val productType: String,//（1：纯材料，2：二次加工，3：半辅材 ）
    val productCount: String,
    val producedCount: String,//已发货数量
    val productCurrentPrice: String,//现在单价
    val productId: String,
    val productName: String,
    val productPhoto: String,
    var trafficDistance: String="",//地址导航 起始地址
    var kiloDistance: String="",//地址导航 起始经纬度
    val shippingUnitPrice: String,//    运费价格
    val shippingTypeName: String,//自提    运费名称
    val shippingType: Int,////运费选择 （0=自提 |1=卡车 |2=搅拌车 |3=泵车）
    val returnProductPrice: String,
    val realityShippingPrice: String,
    val returnShippingPrice: String,
    val productShippingPrice: String?,
    val productTotalPrice: String,
    val projectContactName: String,//政采项目联系人
    val projectContactPhone: String,//政采项目联系方式
    val projectId: String,//政采项目id
    val projectName: String,//政采项目名称
    val paymentCompanyId: String,//主体名字Id
    val paymentCompanyName: String,//主体名字
    val remainSecond: String?,
    val longitude: String,
    val latitude: String,
    val colorType: String,
    val saleUserId: String,//业务人员id
    val saleUserName: String,//业务人员名字
    val saleUserPhone: String,//baseTel 接的材料的手机号
    val saleUserAvatar: String,//头像
    val updateBy: String,
    val updateTime: String,
    val userId: String,
    val shareUrl: String,
    val orderId: String,
    val settleStatus: String?,//收据状态 0-待审核 1-审核通过 2-审核驳回
    val invoiceStatus: String,//开票状态 	
    val invoicableAmount: String,//可开票金额
    val receipt: FinancialSettlementBean?,//当前结算信息
    var freezeTip: String?,//解冻提示
    var settleDiscount: String?,//是否显示折扣 如果有值则显示
    //此处单选
    var isSel: Boolean=false
) : Serializable
