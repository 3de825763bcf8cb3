package com.melnelia.base.vm

import com.melnelia.base.entity.MsgReadParaBean
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/** 标记消息已读（按推送类型和消息 id；都为空即全部已读）。 */
internal class CommonViewModelUpdateMsgRedClosure(
    private val msgReadParaBean: MsgReadParaBean,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            RxHttp.putJson("/msg/record/read").addAll(GsonUtil.GsonString(msgReadParaBean))
                .toParser(object : SimpleParser<Any>() {}).await()
        }.onSuccess {
            model.updateMsgRedSuc.value = true
        }.onFailure {
            model.updateMsgRedErr.value = it.getErrorMsg()
        }
    }
}
