package com.melnelia.base.entity

/**
 * 订单 结算关系
 */
data class SettleRelationBean(
    val createBy: String,//创建人
    val createTime: String,//创建时间
    val discountAmount: String,//优惠金额
    val settleId: String,//结算表id
    val settleRelationId: String,//结算关系id
    val targetId: String,//关联的id
    val targetType: String,//关联对象类型
    val updateBy: String,//修改人
    val updateTime: String,//修改时间
)
