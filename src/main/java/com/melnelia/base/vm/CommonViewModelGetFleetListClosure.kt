package com.melnelia.base.vm

import com.melnelia.base.entity.FleetBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** 经销商绑定的车队 */
internal class CommonViewModelGetFleetListClosure(
    private val deptId: String,
    private val model: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.get("/mall/mall_mfbind/dept/{deptId}").addPath("deptId", deptId)
            .toParser(object : ResponseParser<List<FleetBean>>() {})
        runCatching { request.await() }
            .onSuccess { model.fleetBean.value = it }
            .onFailure { model.fleetBeanErr.value = it.getErrorMsg() }
    }
}
