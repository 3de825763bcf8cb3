/*
 * Fetches the capacity of one merchant, identified by deptId, and writes either the parsed
 * MerchantCapacityBean or an error message into CommonViewModel.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.MerchantCapacityBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelGetMerchantCapacityClosure(
    private val deptId: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        //    获得经销商运力
        val request = RxHttp.get("/plan/merchant_capacity/merchant/{deptId}").addPath("deptId", deptId)
        val call = request.toParser(object : ResponseParser<MerchantCapacityBean>() {})
        // Request or parse failures are caught here, so each call sets exactly one of the two
        // model fields.
        runCatching {
            call.await()
        }.onSuccess {
            model.merchantCapacityBeanSuc.value = it
        }.onFailure {
            model.merchantCapacityBeanErr.value = it.getErrorMsg()
        }
    }
}
