package com.melnelia.base.vm

import app.coroutines.n
import com.melnelia.base.entity.EmailAddressBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import d.b_2
import kotlinx.coroutines.CoroutineScope

internal class CommonViewModelSaveIntegralClosure(
    private val money: String,
    private val payType: String,
    private val id: String,
    private val type: String,
    private val emailAddressBean: EmailAddressBean?,
    private val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val param = b_2.b0("/integral/order/save")
            .H0("orderPayOrigin",money)
            .H0("orderPayType",payType)
            .H0("productId",id)
            .H0("productType",type)

        emailAddressBean?.apply {
            param.H0("postId",postId)
                .H0("receiveAddress", receiveAddress)
                .H0("receiveCode", receiveCode)
                .H0("receivePhone", receivePhone)
                .H0("receiveUser", receiveUser)
        }
        runCatching {
            param.n(object : ResponseParser<String>() {}).d()
        }.onSuccess {
            viewModel.saveIntegralSuc.value = it
        }.onFailure {
            viewModel.saveIntegralErr.value = it.getErrorMsg()
        }
    }
}
