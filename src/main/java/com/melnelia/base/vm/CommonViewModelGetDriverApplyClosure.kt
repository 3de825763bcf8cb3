package com.melnelia.base.vm

import com.melnelia.base.entity.DriverApplyBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.op.ApplyStatusOp
import d.b_2
import kotlinx.coroutines.CoroutineScope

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
        val response = cd.b_2.n(
            b_2.K("/admin/driver_apply/page")
                .G0("applyStatus", applyStatus.type)
                .G0("current", page)
                .G0("size", size),
            object : ResponseParser<PageBean<DriverApplyBean>>() {}
        )
        runCatching {
            response.d()
        }.onSuccess {
            model.driverApplyBeanSuc.value = it
        }.onFailure {
            model.driverApplyBeanErr.value = it.getErrorMsg()
        }
    }
}
