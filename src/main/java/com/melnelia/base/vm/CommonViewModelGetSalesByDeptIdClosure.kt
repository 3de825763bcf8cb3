/*
 * Fetches the sales staff list for a department by its id and stores either the list or the error
 * message on the view model.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** Loads the sales staff of a department and publishes them on the view model. */
internal class CommonViewModelGetSalesByDeptIdClosure(
    private val deptId: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.get("/admin/user/sale/{deptId}")
            .addPath("deptId", deptId)
        val response = request.toParser(SaleListResponse())
        val result = runCatching {
            response.await()
        }
        // On success saleBean receives the whole parsed list; on failure only saleBeanErr changes.
        result.onSuccess { model.saleBean.value = it }
        result.onFailure { model.saleBeanErr.value = it.getErrorMsg() }
    }
}
