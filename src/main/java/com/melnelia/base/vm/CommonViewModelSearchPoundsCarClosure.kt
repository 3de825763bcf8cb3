package com.melnelia.base.vm

import com.melnelia.base.entity.PlanDriverBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** 磅房按关键字（车牌号等）查找某排期下的计划车辆。 */
internal class CommonViewModelSearchPoundsCarClosure(
    private val schedulesId: String,
    private val search: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.get("/plan/driver/search/{schedulesId}").addPath("schedulesId", schedulesId)
            .add("search", search)
            .toParser(object : ResponseParser<List<PlanDriverBean>>() {})
        runCatching { request.await() }
            .onSuccess { model.planDriverBeans.value = it }
            .onFailure { model.planDriverBeansErr.value = it.getErrorMsg() }
    }
}
