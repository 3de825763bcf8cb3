package com.melnelia.base.vm

import app.coroutines.n
import com.melnelia.base.net.errorMsg
import d.b_2
import rxhttp.wrapper.parse.SimpleParser
import w9.u0_2

internal class CommonViewModelDelPlanDriverClosure(
    private val planDriverId: String,
    private val viewModel: CommonViewModel
) : suspend (u0_2) -> Unit {

    override suspend fun invoke(scope: u0_2) {
        b_2.B("/plan/driver/del/{planDriverId}")
            .t("planDriverId", planDriverId)
            .n(object : SimpleParser<Any>() {})
            .runCatching {
                d()
            }.onSuccess {
                viewModel.delPlanDriver.value = true
            }.onFailure {
                viewModel.delPlanDriverErr.value = it.errorMsg
            }
    }
}
