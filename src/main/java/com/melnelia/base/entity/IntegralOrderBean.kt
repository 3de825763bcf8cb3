package com.melnelia.base.entity

/**
 * Every field is a non-null String, prices and times included, so callers must parse them. As a
 * data class, equality compares all fields, not only orderId.
 */
data class IntegralOrderBean(
    //创建人
    val createBy: String,
    //创建时间
    val createTime: String,
    val dealTime: String,
    //删除标志
    val delFlag: String,
    //订单id
    val orderId: String,
    //订单编号
    val orderNo: String,
    //订单总金额
    val orderPrice: String,
    //订单来源
    val orderPayOrigin: String,
    //订单支付方式
    val orderPayType: String,
    //订单状态
    val orderStatus: String,
    //订单支付时间
    val payTime: String,
    //商品当前价格
    val productCurrentPrice: String,
    //商品id
    val productId: String,
    //商品名称
    val productName: String,
    //物流地址
    val logisticUrl: String,
    //商品原价
    val productOriginalPrice: String,
    //商品照片
    val productPhoto: String,
    //商品类型
    val productType: String,
    //查询时间
    val queryTime: String,
    //租户编号
    val tenantId: String,
    //更新人
    val updateBy: String,
    //更新时间
    val updateTime: String,
    //用户id
    val userId: String,
    //姓名
    val userName: String,
    //用户昵称
    val userNickName: String,
)
