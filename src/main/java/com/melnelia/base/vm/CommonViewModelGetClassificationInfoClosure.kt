/*
 * Fetches a single classification by id and stores it in viewModel.secondClassificationBean, or
 * the failure's message in secondClassificationBeanErr.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.ClassificationBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelGetClassificationInfoClosure(
    val classificationId: String,
    val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // classificationId is substituted into the {classificationId} path segment rather than
        // sent as a query parameter.
        val request =
            RxHttp.get("/mall/classification/get/{classificationId}").addPath(
                "classificationId",
                classificationId
            ).toParser(object :ResponseParser<ClassificationBean>(){})

        // await suspends until the parsed ClassificationBean arrives or an exception is thrown,
        // which runCatching turns into the Err value.
        runCatching { request.await() }
            .onSuccess { classificationBean -> viewModel.secondClassificationBean.value = classificationBean }
            .onFailure { e -> viewModel.secondClassificationBeanErr.value = e.getErrorMsg() }
    }
}
