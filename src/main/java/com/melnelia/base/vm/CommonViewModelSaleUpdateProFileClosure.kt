/*
 * Updates an order's profile by PUT, then reads the raw body as a BaseResponse envelope to decide
 * success. A transport failure and a non-200 code both end in saleUpdateProFileErr, so observers
 * watch a single error field.
 */
package com.melnelia.base.vm

import com.melnelia.base.app.BaseResponse
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelSaleUpdateProFileClosure(
    private val orderNo: String,
    private val paramMap: HashMap<String, String>,
    private val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val call = RxHttp.putJson("/order/sale/update/profile/{orderNo}").addPath("orderNo", orderNo)
                .addAll(paramMap).toParser(SaleUpdateProFileParser())
        runCatching {
            call.await()
        }
            .onSuccess {
                // The parser returns the body text, so the code field is checked here rather than
                // by the parser.
                val bean = GsonUtil.GsonToBean(it, BaseResponse::class.java)
                if (bean.code == 200) {
                    viewModel.saleUpdateProFileSuc.value = true
                } else {
                    viewModel.saleUpdateProFileErr.value = bean.msg ?: ""
                }
            }
            .onFailure {
                viewModel.saleUpdateProFileErr.value = it.getErrorMsg()
            }
    }
}
