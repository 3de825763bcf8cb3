package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/** 客户添加自提车辆。 */
internal class CommonViewModelSaveUserDriverClosure(
    private val carNo: String,
    private val driverName: String,
    private val driverPhone: String,
    private val userId: String,
    private val allowedLoad: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            RxHttp.postJson("/plan/user_driver/save")
                .add("carNo", carNo).add("driverName", driverName).add("driverPhone", driverPhone)
                .add("userId", userId).add("allowedLoad", allowedLoad)
                .toParser(object : SimpleParser<Any>() {}).await()
        }.onSuccess {
            model.saveUserDriver.value = true
        }.onFailure {
            model.saveUserDriverErr.value = it.getErrorMsg()
        }
    }
}
