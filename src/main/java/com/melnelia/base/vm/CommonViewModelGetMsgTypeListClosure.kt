package com.melnelia.base.vm

import com.melnelia.base.entity.MsgTypeBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import d.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class CommonViewModelGetMsgTypeListClosure(
    private val isDelay: Boolean,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(if (isDelay) model.delay else 0L)
        //    /msg/type/list
        val request = b_2.K("/msg/type/list")
        val call = cd.b_2.n(request, object : ResponseParser<List<MsgTypeBean>>() {})
        runCatching {
            call.d()
        }.onSuccess {
            model.msgTypeBeanList.value = it
        }.onFailure {
            model.msgTypeBeanListErr.value = getErrorMsg(it)
        }
    }
}
