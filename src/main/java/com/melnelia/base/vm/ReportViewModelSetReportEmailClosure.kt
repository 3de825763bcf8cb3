/*
 * Posts the report id and email as JSON to the mail-send endpoint and waits for the parsed
 * response. Success sets the view model's sendEmail to true, and failure puts an error message in
 * sendEmailErr.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class ReportViewModelSetReportEmailClosure(
    private val reportId: String,
    private val email: String,
    private val model: ReportViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.postJson("/order/report/view/mail/send")
            .add("reportId", reportId)
            .add("email", email)
        val call = request.toParser(ReportViewModelSetReportEmailInvokeSuspendInlinedToResponseClosure1x1())
        // Any exception from await is caught here and turned into sendEmailErr instead of leaving
        // invoke.
        runCatching {
            call.await()
        }.onSuccess {
            model.sendEmail.value = true
        }.onFailure {
            model.sendEmailErr.value = it.getErrorMsg()
        }
    }
}
