/*
 * Loads the sale records of one order and hands them to viewModel, setting
 * changeSaleRecordBeansSuc on success or changeSaleRecordBeansErr with the error message on any
 * thrown failure.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.ChangeSaleRecordBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelGetChangeSaleRecordClosure(
    val orderNo: String,
    val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // addPath fills the {orderNo} placeholder, and the anonymous ResponseParser subclass keeps
        // List<ChangeSaleRecordBean> in its superclass signature where it can be read at runtime.
        val request =
            RxHttp.get("/order/sale_record/order/{orderNo}").addPath("orderNo", orderNo).toParser(object :ResponseParser<List<ChangeSaleRecordBean>>(){})

        runCatching { request.await() }
            .onSuccess { changeSaleRecordBean -> viewModel.changeSaleRecordBeansSuc.value = changeSaleRecordBean }
            .onFailure { e -> viewModel.changeSaleRecordBeansErr.value = e.getErrorMsg() }
    }
}
