package com.melnelia.base.entity

//冻结余额记录
data class FreezeBalanceRecordBean(
    var targetType: String,
    var orderDetailBean: OrderDetailBean?,//订单详情
    var applyTransferRecordBean: ApplyTransferRecordBean?//申请转账详情
)
