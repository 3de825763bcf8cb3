package com.melnelia.base.vm

import com.melnelia.base.app.BaseResponse
import com.melnelia.base.entity.PlanScheduleEntity
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/** 更新排期（按时段，v2） */
internal class CommonViewModelUpdateScheduleClosure(
    private val planScheduleEntity: PlanScheduleEntity,
    private val model: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.putJson("/plan/schedules/v2/update").addAll(GsonUtil.GsonString(planScheduleEntity))
            .toParser(object : SimpleParser<String>() {})
        runCatching { request.await() }
            .onSuccess {
                val response = GsonUtil.GsonToBean(it, BaseResponse::class.java)
                if (response.code == 200) model.saveScheduleSuc.value = true
                else model.saveScheduleErr.value = response.msg ?: ""
            }
            .onFailure { model.saveScheduleErr.value = it.getErrorMsg() }
    }
}
