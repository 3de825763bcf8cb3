/*
 * Fills a delivery card with the time, address, contact and transport mode, and shows the address
 * row only for one logistics type.
 */
package com.melnelia.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.op.LogisticsOp
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isVisible
import com.melnelia.databinding.ViewOrderDeliveryBinding

class OrderDeliveryView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    lateinit var binding: ViewOrderDeliveryBinding


    init {
        this.orientation = VERTICAL

        binding = ViewOrderDeliveryBinding.inflate(LayoutInflater.from(context), null, false)
        addView(binding.root)
    }

    /**
     * All arguments are non-null strings. logistics is the raw value that LogisticsOp.typeOf turns
     * into a mode.
     */
    fun bindDelivery(
        delTime: String,
        delAddr: String,
        conName: String,
        conPhone: String,
        logistics: String,
        orderId: String,
    ) {
        binding.run {
            deliveryTime.text = delTime
            materialAddress.text = delAddr
            contactName.text = conName
            contactPhone.text = conPhone

            val logisticsOp = LogisticsOp.typeOf(logistics)
            // The address row is visible only when the parsed mode equals P_S. For any other mode
            // it is hidden, though its text and tap handler are still set.
            materialAddressCsl.isVisible = logisticsOp == LogisticsOp.P_S
            transport.text = logisticsOp.des

            materialAddress.invoke {
                ARouter.getInstance().build("/app/mapScanPlanRoute")
                    .withString("orderId", orderId).navigation()
            }
        }
    }
}
