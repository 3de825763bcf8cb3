package com.melnelia.mine.activity

import android.view.View
import com.melnelia.base.entity.BalanceUserInfo

import popup.Popup

class PaymentPickerClick(
    private val activity: FinancialReconciliationActivity,
    private val balanceUserInfo: BalanceUserInfo
) : ((View) -> Unit) {
    private fun selectPayment(s: String) {
        val paymentCompanyId = balanceUserInfo.paymentList.firstOrNull {
            it.paymentCompanyName == s
        }
        if (paymentCompanyId != null) {
            activity.paymentCompanyId = paymentCompanyId.paymentCompanyId
            activity.paymentCompanyName = paymentCompanyId.paymentCompanyName
            activity.binding.payCompanyName.setText(paymentCompanyId.paymentCompanyName)
        }
    }

    override fun invoke(p1: View) {
        Popup.Builder(activity).dismissOnBackPressed(true).moveUpToKeyboard(false).dismissOnTouchOutside(true)
            .asCenterList("", balanceUserInfo.paymentList.map { it.paymentCompanyName }.toTypedArray()) { _, string ->
                selectPayment(string)
            }.show()
    }
}
