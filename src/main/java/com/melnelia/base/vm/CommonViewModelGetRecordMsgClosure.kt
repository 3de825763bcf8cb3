/*
 * Fetches one page of message records filtered by push type, after an optional wait, and hands the
 * parsed page or an error message to the model.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.MsgRecordBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelGetRecordMsgClosure(
    val isDelay: Boolean,
    val model: CommonViewModel,
    val pushType: String,
    val page: Int,
    val size: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The wait comes before the request, so with isDelay true the request is held back by
        // model.delay milliseconds. If the coroutine is cancelled during the wait, no request is
        // sent.
        delay(if (isDelay) model.delay else 0)
        runCatching {
            RxHttp.get("/msg/record/user/page")
                .add("pushType", pushType)
                .add("current", page)
                .add("size", size)
                .toParser(object : ResponseParser<PageBean<MsgRecordBean>>() {})
                .await()
        }.onSuccess {
            model.msgRecordBeanList.value = it
        }.onFailure {
            model.msgRecordBeanListErr.value = it.getErrorMsg()
        }
    }
}
