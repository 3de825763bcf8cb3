/*
 * Checks a submitted email. A valid address shows loading and asks the view model to mail the
 * report.
 */
package com.melnelia.mine.activity

import com.melnelia.base.util.ext.isEmail
import com.melnelia.base.util.ext.toast

class EmailSubmitAction(private val activity: ReportStaticDetailActivity) : (String) -> Unit {
    override fun invoke(email: String) {
        if (isEmail(email)) {
            activity.showLoadingDialog()
            activity.mViewModel.setReportEmail(activity.reportId, email)
        } else {
            toast("邮箱有误，请重新输入")
            // An invalid address re-clicks the send-email view after the toast.
            activity.binding.sendEmail.performClick()
        }
    }
}
