/*
 * Loads one page of coupon records from /integral/c_user_record/user/page, wrapped in PageBean,
 * and stores that page in viewModel.couponsRecordBeans or the error message in
 * couponsRecordBeansErr.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.CouponsRecordBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelGetCouponsRecordClosure(
    val page: Int,
    val size: Int,
    val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // page goes out as the current query parameter next to size, so page 2 with size 10 sends
        // current=2&size=10.
        val request =
            RxHttp.get("/integral/c_user_record/user/page").add("current", page).add("size", size).toParser(object :ResponseParser<PageBean<CouponsRecordBean>>(){})

        runCatching { request.await() }
            .onSuccess { couponsRecordBean -> viewModel.couponsRecordBeans.value = couponsRecordBean }
            .onFailure { e -> viewModel.couponsRecordBeansErr.value = e.getErrorMsg() }
    }
}
