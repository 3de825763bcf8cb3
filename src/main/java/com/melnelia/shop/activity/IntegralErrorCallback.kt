package com.melnelia.shop.activity

import com.melnelia.base.app.BaseNormalActivity

/**
 * 查询可用积分结束：关闭加载框
 */
class IntegralErrorCallback(private val activity: BaseNormalActivity<*>) : () -> Unit {
    override fun invoke() {
        activity.dismissLoadingDialog()
    }
}
