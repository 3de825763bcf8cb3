package com.melnelia.base.vm

import app.coroutines.n
import com.melnelia.base.net.errorMsg
import d.b_2
import rxhttp.wrapper.parse.SimpleParser
import w9.u0_2

internal class CommonViewModelDelUserDriverClosure(
    private val driverId: String,
    private val viewModel: CommonViewModel
) : suspend (u0_2) -> Unit {

    override suspend fun invoke(scope: u0_2) {
        b_2.B("/plan/user_driver/del/{driverId}")
            .t("driverId", driverId)
            .n(object : SimpleParser<Any>() {})
            .runCatching {
                d()
            }.onSuccess {
                viewModel.delUserDriver.value = true
            }.onFailure {
                viewModel.delUserDriverErr.value = it.errorMsg
            }
    }
}
