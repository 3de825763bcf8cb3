package com.melnelia.base.vm

import app.coroutines.n
import com.melnelia.base.net.errorMsg
import d.b_2
import rxhttp.wrapper.parse.SimpleParser
import w9.u0_2

internal class CommonViewModelDelProductClosure(
    private val delId: String,
    private val viewModel: CommonViewModel
) : suspend (u0_2) -> Unit {

    override suspend fun invoke(scope: u0_2) {
        // The ids arrive as one comma-separated string
        b_2.B("/mall/shopping_cart/batch/del")
            .H0("ids", delId.split(","))
            .n(object : SimpleParser<Any>() {})
            .runCatching {
                d()
            }.onSuccess {
                viewModel.delShopSuc.value = true
            }.onFailure {
                viewModel.delShopErr.value = it.errorMsg
            }
    }
}
