package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelGetLogisticPageClosure(
    private val paramMap: HashMap<String, String>,
    private val page: Int,
    private val size: Int,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            RxHttp.get("/plan/schedules/logistic/page")
                .addAll(paramMap)
                .add("current", page)
                .add("size", size)
                .toParser(LogisticPageResponse())
                .await()
        }.onSuccess {
            model.planScheduleBean.value = it
        }.onFailure {
            model.planScheduleBeanErr.value = it.getErrorMsg()
        }
    }

}
