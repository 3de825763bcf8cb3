package com.melnelia.base.vm

import com.jeremyliao.liveeventbus.LiveEventBus
import com.melnelia.base.entity.MsgTypeBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelGetUnReadCountClosure(
    private val isDelay: Boolean,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(if (isDelay) model.delay else 0L)
        val call = RxHttp.get("/msg/type/list").toParser(object : ResponseParser<List<MsgTypeBean>>() {})
        runCatching {
            call.await()
        }.onSuccess {
            model.unReadCountSuc.value = it.sumOf { type -> type.unReadCount }
            LiveEventBus.get("changeUnRead", String::class.java).post(model.unReadCountSuc.value.toString())
        }.onFailure {
            model.unReadCountErr.value = it.getErrorMsg()
        }
    }
}
