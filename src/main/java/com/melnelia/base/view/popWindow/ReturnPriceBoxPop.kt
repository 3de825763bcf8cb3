/*
 * Shows a return voucher's title, product price and shipping price in a bottom popup, filled once
 * in onCreate from the three strings passed in.
 */
package com.melnelia.base.view.popWindow

import android.content.Context
import com.melnelia.R
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.databinding.PopReturnPriceBoxBinding
import com.lxj.xpopup.core.BottomPopupView
import kotlin.math.abs

/**
 * Description:退货凭证状态
 */
class ReturnPriceBoxPop(
    context: Context,

    private val titleStr: String,
    private val productPriceStr: String,
    private val shipPriceStr: String
) : BottomPopupView(context) {
    /**
     * Assigned in onCreate; reading it before then throws.
     */
    private lateinit var binding: PopReturnPriceBoxBinding

    override fun onCreate() {
        super.onCreate()
        binding = PopReturnPriceBoxBinding.bind(popupImplView).apply {
            title.text = titleStr
            // The string goes through isNullEmpty with "0" and then changeDouble, and abs drops
            // any sign, so a result of -12.5 reads ￥12.5.
            productPrice.text =
                "￥${abs(changeDouble(productPriceStr.isNullEmpty("0")))}"
            // Built the same way as the product price, so shipping is also shown without a sign.
            shipPrice.text = "￥${abs(changeDouble(shipPriceStr.isNullEmpty("0")))}"

        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_return_price_box
    }

}
