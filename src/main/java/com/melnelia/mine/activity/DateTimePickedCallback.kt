/*
 * Writes a picked date and time into the arrival-time field as year-month-day hour:minus; the
 * seconds argument is received but not shown.
 */
package com.melnelia.mine.activity

import com.melnelia.databinding.ActivityFinancialReconciliationBinding

class DateTimePickedCallback(
    private val binding: ActivityFinancialReconciliationBinding
) : (String, String, String, String, String, String) -> Unit {
    override fun invoke(year: String, month: String, day: String, hour: String, minus: String, second: String) {
        binding.arriveTime.setText("$year-$month-$day $hour:$minus")
    }
}
