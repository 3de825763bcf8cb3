/*
 * Pages through driver applications filtered by one application status and posts the result or
 * error text to driverApplyBeanSuc or driverApplyBeanErr on the model.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.DriverApplyBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.op.ApplyStatusOp
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 按申请状态分页获取司机申请
 */
internal class CommonViewModelGetDriverApplyClosure(
    private val applyStatus: ApplyStatusOp,
    private val page: Int,
    private val size: Int,
    private val model: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The status is sent as its type value, not the enum name, alongside the page number and
        // page size.
        val response = RxHttp.get("/admin/driver_apply/page")
                .add("applyStatus", applyStatus.type)
                .add("current", page)
                .add("size", size).toParser(object : ResponseParser<PageBean<DriverApplyBean>>() {})
        // Only the await sits inside runCatching, so a failed call becomes an error message.
        runCatching {
            response.await()
        }.onSuccess {
            model.driverApplyBeanSuc.value = it
        }.onFailure {
            model.driverApplyBeanErr.value = it.getErrorMsg()
        }
    }
}
