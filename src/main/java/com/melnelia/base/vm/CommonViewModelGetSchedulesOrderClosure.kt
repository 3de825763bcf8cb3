package com.melnelia.base.vm

import com.melnelia.base.entity.ProductPlanBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.op.RoleOp
import com.melnelia.base.op.TimeIntervalOp
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** 调度的计划列表（按计划状态、时间区间、调度角色） */
internal class CommonViewModelGetSchedulesOrderClosure(
    private val roleOp: RoleOp,
    private val page: Int,
    private val size: Int,
    private val planType: String,
    private val timeInterval: TimeIntervalOp,
    private val model: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.get("/plan/schedules/order/page")
            .add("planStatus", planType)
            .add("timeInterval", timeInterval.type)
            .add("roleType", roleOp.type)
            .add("current", page)
            .add("size", size)
            .toParser(object : ResponseParser<PageBean<ProductPlanBean>>() {})
        runCatching { request.await() }
            .onSuccess { model.schedulesOrderList.value = it }
            .onFailure { model.schedulesOrderListErr.value = it.getErrorMsg() }
    }
}
