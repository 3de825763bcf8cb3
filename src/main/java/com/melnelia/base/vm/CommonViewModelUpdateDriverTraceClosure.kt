package com.melnelia.base.vm

import com.melnelia.base.entity.DriverLatlngBean
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/** 更新司机轨迹记录。 */
internal class CommonViewModelUpdateDriverTraceClosure(
    private val driverLatlngBean: DriverLatlngBean,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            RxHttp.putJson("/plan/driver_trajectory/update").addAll(GsonUtil.GsonString(driverLatlngBean))
                .toParser(object : SimpleParser<Any>() {}).await()
        }.onSuccess {
            model.saveDriverTraceSuc.value = true
        }.onFailure {
            model.saveDriverTraceErr.value = it.getErrorMsg()
        }
    }
}
