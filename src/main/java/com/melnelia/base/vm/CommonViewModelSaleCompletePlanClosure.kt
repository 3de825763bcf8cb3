package com.melnelia.base.vm

import com.melnelia.base.app.BaseResponse
import com.melnelia.base.net.getErrorCode
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import kotlinx.coroutines.CoroutineScope
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/** 销售完结计划；code 505（还有未完成的排期）交给页面去催办。 */
internal class CommonViewModelSaleCompletePlanClosure(
    private val planNo: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            RxHttp.putJson("/plan/sale/complete/{planNo}").addPath("planNo", planNo)
                .toClass<String>().await()
        }.onSuccess {
            val bean = GsonUtil.GsonToBean(it, BaseResponse::class.java)
            when (bean.code) {
                200 -> model.saleCompletePlanSuc.value = true
                505 -> model.saleCompletePlanUrge.value = bean.msg ?: ""
                else -> model.saleCompletePlanErr.value = bean.msg ?: ""
            }
        }.onFailure {
            if (it.getErrorCode() == "505") model.saleCompletePlanUrge.value = it.getErrorMsg()
            else model.saleCompletePlanErr.value = it.getErrorMsg()
        }
    }
}
