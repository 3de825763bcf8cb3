package com.melnelia.base.vm

import app.coroutines.HttpClient
import rxhttp.async
import rxhttp.tryAwait
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.TimeUtil
import rxhttp.wrapper.param.RxHttp
import kotlinx.coroutines.CoroutineScope
import java.text.SimpleDateFormat

class GetIntegralRecordLambda(
    private val page: Int,
    private val size: Int,
    private val model: CommonViewModel
) : Lambda2() {

    override suspend fun CoroutineScope.invoke() {
        runCatching {
            HttpClient.toAwait(
                RxHttp.get("/integral/points_record/user/page")
                    .add("current", page)
                    .add("size", size),
                IntegralRecordPageResponse())
                .await()
        }.onSuccess {
            val monthList = it.records.map {record ->
                TimeUtil.date2String(TimeUtil.string2Date("yyyy-MM-dd HH:mm:ss", record.createTime), SimpleDateFormat("yyyy-MM"))
            }.distinct()
            // Copy each month's totals onto the records created in that month
            monthList.forEach {month ->
                val monthBean = HttpClient.toAwait(
                    RxHttp.get("/integral/user_month/month/{month}").addPath("month", month),
                    IntegralMonthResponse()).async(this).tryAwait()
                it.records.forEach {record ->
                    if (record.createTime.startsWith(month)) {
                        record.integralMonthId = monthBean?.integralMonthId ?: ""
                        record.integralMonth = monthBean?.integralMonth ?: ""
                        record.totalObtained = monthBean?.totalObtained ?: ""
                        record.totalUsed = monthBean?.totalUsed ?: ""
                    }
                }
            }

            model.integralRecordBeans.value = it
        }.onFailure {
            model.integralRecordBeansErr.value = it.getErrorMsg()
        }
    }

}
