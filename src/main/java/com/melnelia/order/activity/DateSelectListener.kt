/*
 * Takes a picked year, month and day, stores each as an integer on the transfer activity, and
 * shows the formatted date in the repayment time field.
 */
package com.melnelia.order.activity

import com.melnelia.base.util.TimeUtil
import com.melnelia.base.util.ext.changeInt
import com.melnelia.databinding.ActivityUserTransferBinding

class DateSelectListener(val activity: UserTransferActivity, val binding: ActivityUserTransferBinding) :
    ((String, String, String) -> Unit) {
    override fun invoke(year: String, month: String, day: String) {
        activity.year = year.changeInt()
        activity.month = month.changeInt()
        activity.day = day.changeInt()
        // Formats from the activity's stored fields, so the display matches what a later submit
        // reads.
        binding.repaymentTime.text =
            TimeUtil.formatYMD(activity.year, activity.month, activity.day)
    }
}
