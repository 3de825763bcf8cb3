/*
 * Posts an order serialised to JSON, then signals the view model with a success flag or an error
 * message.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.SubmitOrderBean
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 保存订单
 */
internal class CommonViewModelSaveOrderProjectClosure2(
    val submitOrderBean: SubmitOrderBean,
    val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The parsed result is ignored; only whether await throws decides which view model field
        // is set.
        val call = RxHttp.postJson("/order/order/save")
            .addAll(GsonUtil.GsonString(submitOrderBean))
            .toParser(SaveOrderClassParser())

        runCatching {
            call.await()
        }.onSuccess {
            viewModel.saveOrderSuc.value = true
        }.onFailure { e ->
            viewModel.saveOrderErr.value = e.getErrorMsg()
        }
    }
}
