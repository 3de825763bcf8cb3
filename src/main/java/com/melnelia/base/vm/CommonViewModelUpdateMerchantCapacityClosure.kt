package com.melnelia.base.vm

import com.melnelia.base.entity.MerchantCapacityBean
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/** 更新经销商运力 */
internal class CommonViewModelUpdateMerchantCapacityClosure(
    private val capacityBean: MerchantCapacityBean,
    private val model: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.putJson("/plan/merchant_capacity/update").addAll(GsonUtil.GsonString(capacityBean))
            .toParser(object : SimpleParser<Any>() {})
        runCatching { request.await() }
            .onSuccess { model.updateMerchantCapacitySuc.value = true }
            .onFailure { model.updateMerchantCapacityErr.value = it.getErrorMsg() }
    }
}
