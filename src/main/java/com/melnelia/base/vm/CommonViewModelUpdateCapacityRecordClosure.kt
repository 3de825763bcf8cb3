package com.melnelia.base.vm

import com.melnelia.base.entity.CapacityListBean
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/** 更新某时段产能；结果与今日产能共用（DayCapacityConfigActivity 据此刷新） */
internal class CommonViewModelUpdateCapacityRecordClosure(
    private val capacityListBean: CapacityListBean,
    private val model: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.putJson("/plan/capacity_record/update").addAll(GsonUtil.GsonString(capacityListBean))
            .toParser(object : SimpleParser<Any>() {})
        runCatching { request.await() }
            .onSuccess { model.updateCapacityTodaySuc.value = true }
            .onFailure { model.updateCapacityTodayErr.value = it.getErrorMsg() }
    }
}
