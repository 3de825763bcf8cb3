package com.melnelia.shop.activity

import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.changeFloat
import com.melnelia.base.util.ext.toMoney
import com.melnelia.base.view.popWindow.NumberEditBoxPop
import com.melnelia.databinding.ActivitySubmitOrderBinding

/**
 * 可用积分和兑换比例（多少积分抵 1 元）已取到：输入要使用的积分，显示抵扣金额并重新计价
 */
class IntegralUnitCallback(
    private val activity: SubmitOrderActivity,
    private val binding: ActivitySubmitOrderBinding
) : (String, String) -> Unit {
    override fun invoke(totalUse: String, unit: String) {
        DialogUtil.showNumberEditBox(
            activity,
            NumberEditBoxPop.INT,
            "请输入使用积分",
            activity.calcPrice.integral,
            0f,
            totalUse.changeFloat(),
            titleStr = "积分抵扣",
            tipStr = "可用积分：$totalUse"
        ) {
            binding.integral.text = if (it.changeDouble() > 0) "-${(it.changeDouble() / unit.changeDouble()).toMoney()}" else ""
            activity.calcPrice.integral = it
            activity.recalcPrice()
        }
    }
}
