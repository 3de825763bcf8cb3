package com.melnelia.base.vm

import com.melnelia.base.entity.ReplenishmentRecordBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 补差额
 * @param orderNo String
 * @param page Int
 * @param size Int
 */
internal class WalletViewModelGetReplenishPagePageClosure(
    private val orderNo: String,
    private val page: Int,
    private val size: Int,
    private val viewModel: WalletViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            runCatching {
                RxHttp.get("/order/replenish/order/{orderNo}")
                    .addPath("orderNo", orderNo)
                    .add("current", page)
                    .add("size", size)
                    .toParser(object : ResponseParser<PageBean<ReplenishmentRecordBean>>() {})
                    .await()
            }.onSuccess { record ->
                replenishmentRecordSuc.value = record
            }.onFailure { e ->
                replenishmentRecordErr.value = e.getErrorMsg()
            }
        }
    }
}
