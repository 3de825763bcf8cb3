package com.melnelia.base.vm

import com.melnelia.base.app.BaseResponse
import com.melnelia.base.entity.PlanScheduleBean
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** 保存排期 */
internal class CommonViewModelSaveScheduleClosure(
    private val planScheduleBean: PlanScheduleBean,
    private val model: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.postJson("/plan/schedules/save").addAll(GsonUtil.GsonString(planScheduleBean))
            .toParser(CommonViewModelSaveScheduleInvokeSuspendInlinedToClassClosure1x1())
        runCatching { request.await() }
            .onSuccess {
                val response = GsonUtil.GsonToBean(it, BaseResponse::class.java)
                if (response.code == 200) model.saveScheduleSuc.value = true
                else model.saveScheduleErr.value = response.msg ?: ""
            }
            .onFailure { model.saveScheduleErr.value = it.getErrorMsg() }
    }
}
