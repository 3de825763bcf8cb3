/*
 * Requests the planned route for one plan number and posts it to mapRouteBeanSuc, or an error
 * message to mapRouteBeanErr.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelGetMapRouteClosure(
    private val planNo: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        //    获得地图规划路径
        val request = RxHttp.get("/plan/sale/route/{planNo}").addPath("planNo", planNo)
        val call = request.toParser(CommonViewModelGetMapRouteInvokeSuspendInlinedToResponseClosure1x1())
        // Only the await is wrapped, so request and parse failures go to onFailure instead of
        // leaving invoke.
        runCatching {
            call.await()
        }.onSuccess {
            model.mapRouteBeanSuc.value = it
        }.onFailure {
            model.mapRouteBeanErr.value = it.getErrorMsg()
        }
    }
}
