package com.melnelia.base.vm

import app.coroutines.HttpClient
import com.melnelia.base.net.getErrorMsg
import rxhttp.wrapper.param.RxHttp
import kotlinx.coroutines.CoroutineScope
import java.util.HashMap

class GetLogisticPageLambda(
    private val paramMap: HashMap<String, String>,
    private val page: Int,
    private val size: Int,
    private val model: CommonViewModel
) : Lambda2() {

    override suspend fun CoroutineScope.invoke() {
        runCatching {
            HttpClient.toAwait(
                RxHttp.get("/plan/schedules/logistic/page")
                    .addAll(paramMap)
                    .add("current", page)
                    .add("size", size),
                LogisticPageResponse()
            )
                .await()
        }.onSuccess {
            model.planScheduleBean.value = it
        }.onFailure {
            model.planScheduleBeanErr.value = it.getErrorMsg()
        }
    }

}
