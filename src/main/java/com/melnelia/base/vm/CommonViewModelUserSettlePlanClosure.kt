package com.melnelia.base.vm

import com.melnelia.base.app.BaseResponse
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import kotlinx.coroutines.CoroutineScope
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/** 客户确认结算订单的计划。 */
internal class CommonViewModelUserSettlePlanClosure(
    private val orderNo: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            RxHttp.putJson("/plan/user/settle/{orderNo}").addPath("orderNo", orderNo)
                .toClass<String>().await()
        }.onSuccess {
            val bean = GsonUtil.GsonToBean(it, BaseResponse::class.java)
            if (bean.code == 200) model.settlePlanSuc.value = true
            else model.settlePlanErr.value = bean.msg ?: ""
        }.onFailure {
            model.settlePlanErr.value = it.getErrorMsg()
        }
    }
}
