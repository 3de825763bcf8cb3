/*
 * Shows an order's payment summary: the payable or paid amount, the order number with two copy
 * controls, the project name, and a refund or supplement amount whose breakdown opens in a popup.
 * The init block inflates the binding and adds its root to this vertical layout. setData then
 * fills every field from one OrderDetailBean and registers the refund-breakdown handler, so the
 * popup only has data after setData runs. Callers decide whether the row expands and whether the
 * refund row is visible.
 */
package com.melnelia.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.melnelia.base.entity.CommonTipEntity
import com.melnelia.base.entity.CommonTipItemEntity
import com.melnelia.base.entity.OrderDetailBean
import com.melnelia.base.op.OrderOp
import com.melnelia.base.util.ClipboardUtil
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.changeInt
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.toMoney
import com.melnelia.databinding.ViewOrderUserFocusBinding
import kotlin.math.abs

class OrderUserFocusView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val binding: ViewOrderUserFocusBinding

    init {
        orientation = VERTICAL
        binding = ViewOrderUserFocusBinding.inflate(LayoutInflater.from(context), null, false)
        addView(binding.root)

        // Both this control and the one below copy the same order-number text.
        binding.userOrderSplit.invoke {
            ClipboardUtil.copyText(getContext(), binding.userOrderId.text)
        }

        binding.userOrderCopy.invoke {
            ClipboardUtil.copyText(getContext(), binding.userOrderId.text)
        }

    }

    fun setExpandListener(expandBlock: () -> Unit) {
        binding.expandLl.invoke { expandBlock.invoke() }
    }

    fun setReturnPriceVisible(isShow: Boolean) {
        binding.returnPriceCsl.isVisible = isShow
    }

    fun setData(orderDetailBean: OrderDetailBean) {

        // A status whose id ranks below RECEIVE counts as not yet paid, so the label reads "应付金额";
        // any status at or after RECEIVE reads "已付金额".
        binding.userPayTv.text = if (OrderOp.typeOf(orderDetailBean.orderStatus).id.changeInt() < OrderOp.RECEIVE.id.changeInt()){
            "应付金额"
        }else{
            "已付金额"
        }
        binding.userPay.text = "￥" + orderDetailBean.orderPrice.toMoney()

        binding.userOrderId.text = orderDetailBean.orderNo

        binding.userProject.text = orderDetailBean.projectName

        // A negative returnPrice means money was added rather than refunded. For example, -12.5
        // gives the label "已补金额", and the amount line below shows 12.5 because of abs.
        binding.returnPriceTv.text = if (orderDetailBean.returnPrice.changeDouble() < 0.0){
            "已补金额"
        }else{
            "已退金额"
        }

        binding.returnPrice.text = "￥" + abs(orderDetailBean.returnPrice.changeDouble()).toString().toMoney()

        // This handler is registered again on each setData call and captures that call's bean. A
        // missing product or shipping part defaults to "0" before it is formatted.
        binding.returnPrice.invoke {
            val returnPriceTxt = binding.returnPriceTv.obtainText()
            val returnProductPrice = orderDetailBean.returnProductPrice.isNullEmpty("0").toMoney()
            val returnShippingPrice = orderDetailBean.returnShippingPrice.isNullEmpty("0").toMoney()

            val returnPriceList = arrayListOf<CommonTipItemEntity>().apply {
                add(CommonTipItemEntity("商品", returnProductPrice))
                add(CommonTipItemEntity("运费", returnShippingPrice))
            }

            // The popup title repeats whichever refund or supplement label was set above.
            DialogUtil.showCommonTipPop(
                context,
                CommonTipEntity(returnPriceTxt, returnPriceList)
            )
        }
    }

}
