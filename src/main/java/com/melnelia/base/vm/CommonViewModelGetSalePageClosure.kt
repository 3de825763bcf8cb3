/*
 * Requests one page of sale customer data and publishes the parsed page or an error message
 * through the model.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.DataStaticCustomBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelGetSalePageClosure(
    val page: Int,
    val size: Int,
    val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            // page is sent as current and size as size, with no check here, so zero or negative
            // values reach the server as given.
            RxHttp.get("/admin/user/sale/page").add("current", page).add("size", size)
                .toParser(object : ResponseParser<PageBean<DataStaticCustomBean>>() {})
                .await()
        }.onSuccess {
            model.customBeanPage.value = it
        }.onFailure {
            model.customBeanPageErr.value = it.getErrorMsg()
        }
    }
}
