/*
 * Looks up the coupon records available for the given product ids. It sets couponsUseBeans on
 * success, or couponsUseBeansErr with a readable message on failure.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.CouponsRecordBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelGetSubmitOrderCouponsClosure(
    private val productIds: String,
    private val model: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // productIds is substituted as one path segment, so all ids travel in that single value in
        // whatever form the caller joined them.
        val response = RxHttp.get("/integral/c_user_record/available/{productIds}")
                .addPath("productIds", productIds).toParser(object : ResponseParser<List<CouponsRecordBean>>() {})
        runCatching {
            response.await()
        }.onSuccess {
            model.couponsUseBeans.value = it
        }.onFailure {
            model.couponsUseBeansErr.value = it.getErrorMsg()
        }
    }
}
