package com.melnelia.base.vm

import com.melnelia.base.entity.DriverBean
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/** 修改司机信息（车牌、车辆照片、核载等）。 */
internal class CommonViewModelUpdateDriverInfoClosure(
    private val driverBean: DriverBean,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            RxHttp.putJson("/admin/driver_config/update").addAll(GsonUtil.GsonString(driverBean))
                .toParser(object : SimpleParser<Any>() {}).await()
        }.onSuccess {
            model.updateDriverBeanSuc.value = true
        }.onFailure {
            model.updateDriverBeanErr.value = it.getErrorMsg()
        }
    }
}
