/*
 * Shows a read-only bottom popup that breaks a discount into coupon, merchant, points and total
 * lines, each shown as a negative value.
 */
package com.melnelia.base.view.popWindow

import android.content.Context
import com.melnelia.R
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.databinding.PopDiscountBoxBinding
import com.lxj.xpopup.core.BottomPopupView

class DiscountBoxPop(
    context: Context,
    private val couponsMoney:String,
    private val merchantDiscountMoney:String,
    private val integralCount:String,
    private val totalDiscountMoney:String,
):BottomPopupView(context){
    private lateinit var binding: PopDiscountBoxBinding
    override fun onCreate() {
        super.onCreate()
        binding = PopDiscountBoxBinding.bind(popupImplView)
        binding.couponsMoneyTv.text = "-￥$couponsMoney"
        // Only the merchant amount passes through changeDouble, and the other strings are shown as
        // given.
        binding.merchantDiscountMoneyTv.text = "-￥${changeDouble(merchantDiscountMoney)}"
        // The points count gets a minus sign but no currency sign.
        binding.integralMoneyTv.text = "-$integralCount"
        binding.totalDiscountMoneyTv.text = "-￥$totalDiscountMoney"
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_discount_box
    }
}
