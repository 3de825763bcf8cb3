package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.op.UrgeTypeOp
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/** 提交催办（订单或计划），附原因和图片。 */
internal class CommonViewModelSaveUrgeClosure(
    private val targetTypeOp: UrgeTypeOp,
    private val targetId: String,
    private val reason: String,
    private val photo: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            RxHttp.postJson("/msg/urging/save")
                .add("targetType", targetTypeOp.type).add("targetId", targetId)
                .add("reason", reason).add("photo", photo)
                .toParser(object : SimpleParser<Any>() {}).await()
        }.onSuccess {
            model.saveUrgeBeanSuc.value = true
        }.onFailure {
            model.saveUrgeBeanErr.value = it.getErrorMsg()
        }
    }
}
