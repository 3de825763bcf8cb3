package com.melnelia.shop.activity

import com.melnelia.base.app.BaseNormalActivity

/**
 * 查询可用积分开始：显示加载框
 */
class IntegralSuccessCallback(private val activity: BaseNormalActivity<*>) : () -> Unit {
    override fun invoke() {
        activity.showLoadingDialog()
    }
}
