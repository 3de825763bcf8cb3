package com.melnelia.shop.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.entity.CovenantBean

/**
 * 协议弹窗里点击协议名：打开协议
 */
object ContractTitleMapper : (CovenantBean) -> Unit {
    override fun invoke(covenant: CovenantBean) {
        ARouter.getInstance().build("/app/webCovenant")
            .withSerializable("covenant", covenant)
            .navigation()
    }
}
