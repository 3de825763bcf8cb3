package com.melnelia.base.vm

import com.melnelia.base.entity.CapacityTodayBean
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/** 更新某日总产能 */
internal class CommonViewModelUpdateTodayCapacityClosure(
    private val capacityTodayBean: CapacityTodayBean,
    private val model: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.putJson("/plan/today_capacity/update").addAll(GsonUtil.GsonString(capacityTodayBean))
            .toParser(object : SimpleParser<Any>() {})
        runCatching { request.await() }
            .onSuccess { model.updateCapacityTodaySuc.value = true }
            .onFailure { model.updateCapacityTodayErr.value = it.getErrorMsg() }
    }
}
