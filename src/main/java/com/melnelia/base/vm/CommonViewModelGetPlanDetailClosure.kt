package com.melnelia.base.vm

import com.melnelia.base.entity.ProductPlanBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import d.b_2
import w9.f1_2
import w9.u0_2

/** Loads the detail of a plan, optionally waiting for the view model's delay first. */
internal class CommonViewModelGetPlanDetailClosure(
    private val isDelay: Boolean,
    private val model: CommonViewModel,
    private val planNo: String
) : suspend (u0_2) -> Unit {

    override suspend fun invoke(scope: u0_2) {
        val delayTime = if (isDelay) model.getDelay() else 0L
        f1_2.b(delayTime)
        val url = "/plan/sale/get/{planNo}"
        val await = cd.b_2.n(
            b_2.K(url).t("planNo", planNo),
            object : ResponseParser<ProductPlanBean>() {}
        )
        runCatching {
            await.d()
        }.onSuccess {
            model.productPlanBean.value = it
        }.onFailure {
            model.productPlanBeanErr.value = it.getErrorMsg()
        }
    }
}
