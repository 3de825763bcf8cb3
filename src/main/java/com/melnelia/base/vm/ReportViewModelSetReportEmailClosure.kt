package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import d.b_2
import w9.u0_2

class ReportViewModelSetReportEmailClosure(
    private val reportId: String,
    private val email: String,
    private val model: ReportViewModel
) : suspend (u0_2) -> Unit {
    override suspend fun invoke(scope: u0_2) {
        val request = b_2.b0("/order/report/view/mail/send")
            .H0("reportId", reportId)
            .H0("email", email)
        val call = cd.b_2.n(request, ReportViewModelSetReportEmailInvokeSuspendInlinedToResponseClosure1x1())
        runCatching {
            call.d()
        }.onSuccess {
            model.sendEmail.value = true
        }.onFailure {
            model.sendEmailErr.value = getErrorMsg(it)
        }
    }
}
