package com.melnelia.shop.activity

import android.view.View
import com.melnelia.base.util.ext.callPhone
import com.melnelia.base.util.ext.obtainText
import com.melnelia.databinding.ActivitySubmitOrderBinding

/**
 * 现场联系电话：拨打
 */
class ShippingTypeClick(private val binding: ActivitySubmitOrderBinding) : (View) -> Unit {
    override fun invoke(view: View) {
        val phone = binding.sceneContactPhone.obtainText()
        if (phone.isNotEmpty()) {
            phone.callPhone(view.context)
        }
    }
}
