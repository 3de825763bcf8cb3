package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelGetFenceListClosure(
    private val planId: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            RxHttp.get("/plan/fence/list/plan/{planNo}")
                .addPath("planNo", planId)
                .toParser(CommonViewModelGetFenceListInvokeSuspendInlinedToResponseClosure1x1())
                .await()
        }.onSuccess {
            model.fenceInfoBeanSuc.value = it
        }.onFailure {
            model.fenceInfoBeanErr.value = it.getErrorMsg()
        }
    }
}
