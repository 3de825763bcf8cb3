/*
 * Loads one page of the user's points records, then fetches totals for each distinct month those
 * records span and copies them onto the matching records. Month lookups run one after another
 * inside the success branch, so the page reaches integralRecordBeans only after all of them
 * finish.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.TimeUtil
import java.text.SimpleDateFormat
import kotlinx.coroutines.CoroutineScope
import rxhttp.async
import rxhttp.toParser
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelGetIntegralRecordClosure(
    private val page: Int,
    private val size: Int,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the page request sits inside runCatching; if it fails, the error goes to
        // integralRecordBeansErr and no month lookups run.
        runCatching {
            RxHttp.get("/integral/points_record/user/page")
                .add("current", page)
                .add("size", size)
                .toParser(CommonViewModelGetIntegralRecordInvokeSuspendInlinedToResponseClosure1x1())
                .await()
        }.onSuccess {
            // Each createTime is parsed as yyyy-MM-dd HH:mm:ss and reformatted as yyyy-MM, and
            // distinct keeps one key per month, so there is one lookup per month rather than one
            // per record.
            val monthList = it.records.map {record ->
                TimeUtil.date2String(TimeUtil.string2Date(record.createTime, SimpleDateFormat("yyyy-MM-dd HH:mm:ss")), SimpleDateFormat("yyyy-MM"))
            }.distinct()
            // Copy each month's totals onto the records created in that month
            monthList.forEach {month ->
                val monthBean = RxHttp.get("/integral/user_month/month/{month}").addPath("month", month)
                    .toParser(CommonViewModelGetIntegralRecordInvokeSuspendLambdaLambdaInlinedToResponseClosure1x3x2x1()).async(scope).tryAwait()
                // tryAwait yields null when a month lookup fails, so those records get empty
                // strings instead of an error. startsWith matches because the month key is the
                // leading part of createTime.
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
