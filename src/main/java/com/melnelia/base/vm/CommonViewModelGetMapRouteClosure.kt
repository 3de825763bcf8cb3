package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import d.b_2
import kotlinx.coroutines.CoroutineScope

internal class CommonViewModelGetMapRouteClosure(
    private val planNo: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        //    获得地图规划路径
        val request = b_2.K("/plan/sale/route/{planNo}").t("planNo", planNo)
        val call = cd.b_2.n(request, CommonViewModelGetMapRouteInvokeSuspendInlinedToResponseClosure1x1())
        runCatching {
            call.d()
        }.onSuccess {
            model.mapRouteBeanSuc.value = it
        }.onFailure {
            model.mapRouteBeanErr.value = getErrorMsg(it)
        }
    }
}
