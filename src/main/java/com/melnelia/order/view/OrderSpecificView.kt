/*
 * Fills in the price breakdown and order metadata of an order detail screen from an
 * OrderDetailBean. The constructor inflates and attaches the bound layout. setOrderInfo writes the
 * amounts, labels and times, and uses the invoke extension to wire click handlers that copy the
 * order number or open DialogUtil popups. setCollectAction and setReturnPriceVisible are separate
 * hooks the host calls to attach the collect action and to show or hide the refund row, apart from
 * setOrderInfo.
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
import com.melnelia.databinding.ViewOrderSpecificBinding

import kotlin.math.abs

class OrderSpecificView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    lateinit var binding: ViewOrderSpecificBinding

    init {
        orientation = VERTICAL
        binding = ViewOrderSpecificBinding.inflate(LayoutInflater.from(context), null, false)
        addView(binding.root)
    }

    fun setCollectAction(collectBlock: () -> Unit) {
        binding.collectLl.invoke { collectBlock() }
    }

    fun setReturnPriceVisible(isShow: Boolean) {
        binding.returnPriceCsl.isVisible = isShow
    }

    fun setOrderInfo(orderDetailBean: OrderDetailBean) {
        binding.goodsTotal.text = "￥${orderDetailBean.productTotalPrice.toMoney()}"
        binding.transferMoney.text =
                "￥${orderDetailBean.productShippingPrice.toMoney()}"
        binding.coupons.text = "-￥${orderDetailBean.discountTotal}"
        // Orders that have not reached the receive state are still awaiting payment
        val awaitTransfer =
                OrderOp.typeOf(orderDetailBean.orderStatus).id.changeInt() < OrderOp.RECEIVE.id.changeInt()
        // Status ids are compared as integers after changeInt. Any status whose id is below
        // RECEIVE's labels the amount as payable, and any other status labels it as paid.
        binding.payTv.text = if (awaitTransfer) "应付金额" else "已付金额"
        binding.pay.text = "￥${orderDetailBean.orderPrice.toMoney()}"

        // A negative returnPrice is labelled as an extra amount paid in (已补金额). Zero or a positive
        // value is labelled as refunded (已退金额).
        binding.returnPriceTv.text =
                if (orderDetailBean.returnPrice.changeDouble() < 0)
                    "已补金额"
                else
                    "已退金额"
        // The sign is dropped for display, so a returnPrice of -12.5 shows the toMoney form of
        // 12.5 under the extra-payment label.
        binding.returnPrice.text = "￥${abs(orderDetailBean.returnPrice.changeDouble()).toString().toMoney()}"
        // The settlement discount row shows only when settleStatus is exactly the string "1", but
        // its text is set either way.
        binding.discountCsl.isVisible = orderDetailBean.settleStatus == "1"
        binding.discount.text = "￥${orderDetailBean.settleDiscount.toMoney()}"
        binding.orderId.text = orderDetailBean.orderNo
        // orderSplit and orderCopy both copy the same order number to the clipboard.
        binding.orderSplit.invoke {
            ClipboardUtil.copyText(context, orderDetailBean.orderNo)
        }
        binding.orderCopy.invoke {
            ClipboardUtil.copyText(context, orderDetailBean.orderNo)
        }
        // A null or empty timestamp shows a dash.
        binding.createTime.text = if (orderDetailBean.createTime.isNullOrEmpty()) "-" else orderDetailBean.createTime
        binding.payTime.text = if (orderDetailBean.orderPayTime.isNullOrEmpty()) "-" else orderDetailBean.orderPayTime
        binding.dealTime.text = if (orderDetailBean.orderCompleteTime.isNullOrEmpty()) "-" else orderDetailBean.orderCompleteTime

        // Tapping the refund amount opens a tip popup. Its title is read from returnPriceTv, so it
        // matches the label set above. The popup lists the product and shipping parts, each passed
        // through isNullEmpty("0") and toMoney.
        binding.returnPrice.invoke {
            DialogUtil.showCommonTipPop(context, CommonTipEntity(binding.returnPriceTv.obtainText(),
                    arrayListOf(
                            CommonTipItemEntity("商品", orderDetailBean.returnProductPrice.isNullEmpty("0").toMoney()),
                            CommonTipItemEntity("运费", orderDetailBean.returnShippingPrice.isNullEmpty("0").toMoney())
                    )))
        }

        // Tapping the shipping amount opens a popup with the shipping type name and id, the
        // distance, the unit price and the shipping total.
        binding.transferMoney.invoke {
            DialogUtil.showShipPriceBoxPop(
                    context,
                    orderDetailBean.shippingTypeName.isNullEmpty(),
                    orderDetailBean.shippingType,
                    orderDetailBean.kiloDistance.isNullEmpty(),
                    orderDetailBean.shippingUnitPrice.isNullEmpty().toMoney(),
                    orderDetailBean.productShippingPrice.isNullEmpty().toMoney()
            )
        }
        // Null coupon and merchant discount prices become empty strings before toMoney, and a null
        // integral count is passed on as an empty string.
        binding.coupons.invoke {
            DialogUtil.showDiscountBoxPop(
                    context,
                    (orderDetailBean.couponPrice ?: "").toMoney(),
                    (orderDetailBean.merchantDiscountPrice ?: "").toMoney(),
                    orderDetailBean.integralCount ?: "",
                    orderDetailBean.discountTotal
            )
        }
    }

}
