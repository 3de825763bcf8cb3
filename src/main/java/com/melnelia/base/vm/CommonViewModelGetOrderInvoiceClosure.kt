package com.melnelia.base.vm

import com.melnelia.base.entity.PostApplyBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import d.b_2
import kotlinx.coroutines.CoroutineScope

internal class CommonViewModelGetOrderInvoiceClosure(
    private val page: Int,
    private val size: Int,
    private val viewModel: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val await = cd.b_2.n(
            b_2.K("/order/invoice/user/page")
                .G0(
                    "current",
                    page
                ).G0("size", size), object : ResponseParser<PageBean<PostApplyBean>>() {})
        kotlin.runCatching {
            await.d()
        }.onSuccess {
            viewModel.postApplyBeanList.setValue(it)
        }.onFailure {
            viewModel.postApplyBeanListErr.setValue(it.getErrorMsg())
        }
    }
}
