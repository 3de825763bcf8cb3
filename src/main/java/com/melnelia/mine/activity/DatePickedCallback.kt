/*
 * Takes a picked year, month and day as strings, stores them as integers on the reconciliation
 * activity, then shows the formatted date in the repayment-time field.
 */
package com.melnelia.mine.activity

import com.melnelia.base.util.TimeUtil
import com.melnelia.base.util.ext.changeInt
import com.melnelia.databinding.ActivityFinancialReconciliationBinding

class DatePickedCallback(
    private val activity: FinancialReconciliationActivity,
    private val binding: ActivityFinancialReconciliationBinding
) : (String, String, String) -> Unit {
    override fun invoke(year: String, month: String, day: String) {
        activity.year = year.changeInt()
        activity.month = month.changeInt()
        activity.day = day.changeInt()
        // Formats from the stored activity fields, so the shown date matches the values the
        // activity keeps.
        binding.repaymentTime.setText(TimeUtil.formatYMD(activity.year, activity.month, activity.day))
    }
}
