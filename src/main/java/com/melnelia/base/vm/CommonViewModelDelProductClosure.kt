/*
 * Deletes shopping cart items in one batch request, then sets delShopSuc to true or stores the
 * failure's message in delShopErr on the shared view model.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

internal class CommonViewModelDelProductClosure(
    private val delId: String,
    private val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * The split string is sent as a list under "ids", so a delId of "3,7" becomes ["3", "7"] in
     * one request.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The ids arrive as one comma-separated string
        RxHttp.deleteJson("/mall/shopping_cart/batch/del")
            .add("ids", delId.split(","))
            .toParser(object : SimpleParser<Any>() {})
            .runCatching {
                await()
            }.onSuccess {
                // Success only raises a flag, so observers cannot tell from it which ids were
                // removed.
                viewModel.delShopSuc.value = true
            }.onFailure {
                viewModel.delShopErr.value = it.getErrorMsg()
            }
    }
}
