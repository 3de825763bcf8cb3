/*
 * Click handler that lists the payment company names from the user info in a centered popup and,
 * when one is picked, stores the matching company's id and name on the activity and shows the name
 * in the form.
 */
package com.melnelia.mine.activity

import android.view.View
import com.melnelia.base.entity.BalanceUserInfo
import com.lxj.xpopup.XPopup

class PaymentPickerClick(
    private val activity: FinancialReconciliationActivity,
    private val balanceUserInfo: BalanceUserInfo
) : ((View) -> Unit) {
    private fun selectPayment(s: String) {
        // Matches by name, so with duplicate names the first entry wins; no match leaves the
        // activity unchanged.
        val paymentCompanyId = balanceUserInfo.paymentList.orEmpty().firstOrNull {
            it.paymentCompanyName == s
        }
        if (paymentCompanyId != null) {
            activity.paymentCompanyId = paymentCompanyId.paymentCompanyId
            activity.paymentCompanyName = paymentCompanyId.paymentCompanyName
            activity.binding.payCompanyName.setText(paymentCompanyId.paymentCompanyName)
        }
    }

    override fun invoke(p1: View) {
        XPopup.Builder(activity).dismissOnBackPressed(true).moveUpToKeyboard(false).dismissOnTouchOutside(true)
            .asCenterList("", balanceUserInfo.paymentList.orEmpty().map { it.paymentCompanyName }.toTypedArray()) { _, string ->
                selectPayment(string)
            }.show()
    }
}
