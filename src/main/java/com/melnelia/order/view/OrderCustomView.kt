/*
 * Shows the customer's name and phone in one line that dials the number when tapped.
 */
package com.melnelia.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.melnelia.base.util.ext.callPhone
import com.melnelia.base.util.ext.invoke
import com.melnelia.databinding.ViewOrderCustomBinding

class OrderCustomView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    lateinit var binding: ViewOrderCustomBinding


    init {
        this.orientation = VERTICAL

        binding = ViewOrderCustomBinding.inflate(LayoutInflater.from(context), null, false)
        addView(binding.root)
    }

    fun bindCustomer(cusName: String?, cusPhone: String?) {
        binding.customerName.run {
            // Null parts become empty strings, so a name with no phone shows as the name followed
            // by the separator, e.g. "A 丨 ".
            text = StringBuilder().apply {
                append(cusName ?: "")
                append(" 丨 ")
                append(cusPhone ?: "")
            }.toString()
            // The outer view's context is named explicitly because inside run the receiver is the
            // text view. Tapping does nothing when the phone is null.
            invoke { cusPhone?.callPhone(this@OrderCustomView.context) }
        }
    }
}
