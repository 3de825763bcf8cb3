package com.melnelia.base.vm

import com.melnelia.base.entity.MerchantCapacityBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import d.b_2
import kotlinx.coroutines.CoroutineScope

internal class CommonViewModelGetMerchantCapacityClosure(
    private val deptId: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        //    获得经销商运力
        val request = b_2.K("/plan/merchant_capacity/merchant/{deptId}").t("deptId", deptId)
        val call = cd.b_2.n(request, object : ResponseParser<MerchantCapacityBean>() {})
        runCatching {
            call.d()
        }.onSuccess {
            model.merchantCapacityBeanSuc.value = it
        }.onFailure {
            model.merchantCapacityBeanErr.value = getErrorMsg(it)
        }
    }
}
