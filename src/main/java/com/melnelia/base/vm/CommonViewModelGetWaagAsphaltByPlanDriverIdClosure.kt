/*
 * Fetches the weigh-slip record the backend returns for one planDriverId, which is put into the
 * URL path. It posts either the parsed WaagAsphaltBean or an error message to the view model, and
 * unlike the paged requests it applies no delay.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.WaagAsphaltBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 根据 planDriverId 获取后台回传的磅单信息
 */
internal class CommonViewModelGetWaagAsphaltByPlanDriverIdClosure(
    private val planDriverId: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // addPath fills the {planDriverId} placeholder with the id as given.
        RxHttp.get("/plan/waag_asphalt/driver/{planDriverId}").addPath("planDriverId", planDriverId).toParser(object : ResponseParser<WaagAsphaltBean>() {}).runCatching {
            await()
        }.onSuccess {
            model.waagAsphaltBeanSuc.value = it
        }.onFailure {
            // Only one of waagAsphaltBeanSuc and waagAsphaltBeanErr is set per call.
            model.waagAsphaltBeanErr.value = it.getErrorMsg()
        }
    }
}
