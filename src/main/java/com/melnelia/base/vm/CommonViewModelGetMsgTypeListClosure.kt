/*
 * Loads the list of message types, optionally after a pause, and stores the list or an error
 * message in CommonViewModel.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.MsgTypeBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelGetMsgTypeListClosure(
    private val isDelay: Boolean,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With isDelay true this waits model.delay milliseconds first; false calls delay(0), which
        // returns at once, so the request goes out immediately.
        delay(if (isDelay) model.delay else 0L)
        //    /msg/type/list
        val request = RxHttp.get("/msg/type/list")
        val call = request.toParser(object : ResponseParser<List<MsgTypeBean>>() {})
        runCatching {
            call.await()
        }.onSuccess {
            model.msgTypeBeanList.value = it
        }.onFailure {
            model.msgTypeBeanListErr.value = it.getErrorMsg()
        }
    }
}
