/*
 * Click handler that queries department user info for the text in the search field, showing a
 * loading dialog before the request.
 */
package com.melnelia.mine.activity

import android.view.View
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.toast
import com.melnelia.databinding.ActivityFinancialReconciliationBinding

class QueryDeptUserClick(
    private val binding: ActivityFinancialReconciliationBinding, private val activity: FinancialReconciliationActivity
) :
    ((View) -> Unit) {
    override fun invoke(p1: View) {
        // An empty field shows its hint as a toast and sends no query.
        if (binding.selectEt.obtainText().isEmpty()) {
            binding.selectEt.hint.toString().toast()
            return
        }
        activity.showLoadingDialog()
        activity.mViewModel.queryDeptUserInfo(binding.selectEt.obtainText())
    }
}
