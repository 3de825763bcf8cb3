/*
 * Places an integral order. The amount, pay type, product id and product type always go into a
 * JSON POST, and recipient fields are added only when an EmailAddressBean is given. The String
 * that ResponseParser parses goes to saveIntegralSuc, and a failure goes to saveIntegralErr as a
 * message.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.EmailAddressBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelSaveIntegralClosure(
    private val money: String,
    private val payType: String,
    private val id: String,
    private val type: String,
    private val emailAddressBean: EmailAddressBean?,
    private val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val param = RxHttp.postJson("/integral/order/save")
            .add("orderPayOrigin",money)
            .add("orderPayType",payType)
            .add("productId",id)
            .add("productType",type)

        // With a null emailAddressBean, the five recipient keys are left out. These adds must
        // change param in place, because their return value is not kept.
        emailAddressBean?.apply {
            param.add("postId",postId)
                .add("receiveAddress", receiveAddress)
                .add("receiveCode", receiveCode)
                .add("receivePhone", receivePhone)
                .add("receiveUser", receiveUser)
        }
        runCatching {
            param.toParser(object : ResponseParser<String>() {}).await()
        }.onSuccess {
            viewModel.saveIntegralSuc.value = it
        }.onFailure {
            viewModel.saveIntegralErr.value = it.getErrorMsg()
        }
    }
}
