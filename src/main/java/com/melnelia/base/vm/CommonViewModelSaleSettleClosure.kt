/*
 * Submits a project settlement: the whole SaleSettleBean is serialized to a JSON string and merged
 * into the PUT body. The Boolean the parser returns goes to saleSettleSuc, and exceptions go to
 * saleSettleErr as text.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.SaleSettleBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 销售结算
 */
internal class CommonViewModelSaleSettleClosure(
    private val saleSettleBean: SaleSettleBean,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            RxHttp.putJson("/wallet/settle/project")
                .addAll(GsonUtil.GsonString(saleSettleBean))
                .toParser(object : ResponseParser<Boolean>() {})
                .await()
        }.onSuccess {
            // The parsed Boolean is passed through unchanged, so false can arrive here as well as
            // true.
            model.saleSettleSuc.value = it
        }.onFailure {
            model.saleSettleErr.value = it.getErrorMsg()
        }
    }
}
