package com.melnelia.base.vm

import com.melnelia.base.entity.DriverBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import d.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 获取当前司机信息
 */
internal class CommonViewModelGetCurrentDriverInfoClosure(
    private val isDelay: Boolean,
    private val model: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(if (isDelay) model.delay else 0)
        val response = cd.b_2.n(
            b_2.K("/admin/driver_config/user"),
            object : ResponseParser<DriverBean>() {})
        runCatching {
            response.d()
        }.onSuccess {
            model.driverBean.value = it
        }.onFailure {
            model.driverBeanErr.value = it.getErrorMsg()
        }
    }
}
