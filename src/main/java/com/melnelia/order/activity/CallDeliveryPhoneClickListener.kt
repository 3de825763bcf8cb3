/*
 * On click, reads the activity's delivery contact phone text at that moment and hands it to
 * callPhone.
 */
package com.melnelia.order.activity

import android.view.View
import com.melnelia.base.util.ext.callPhone
import com.melnelia.base.util.ext.obtainText

class CallDeliveryPhoneClickListener(private val activity: DriverDetailActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        val phoneView = activity.binding.deliverContactPhone
        phoneView.obtainText().callPhone(activity)
    }
}
