package com.melnelia.order.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityOrderPaySucBinding

/**
 * 订单支付成功
 */
@Route(path = "/app/orderPaySuc")
class OrderPaySucActivity : BaseActivity<ActivityOrderPaySucBinding, CommonViewModel>() {

    private val orderId by lazy { intent?.getStringExtra("orderId") ?: "" }

    override fun initView(savedInstanceState: Bundle?) {
        binding.scanDetail.text = "查看订单"
    }

    override fun onClick() {
        binding.scanDetail.invoke {
            // 从订单详情页来时直接返回详情页
            if (orderId.isNotEmpty()) {
                ARouter.getInstance().build("/app/userOrder").withString("id", orderId).navigation()
            }
            finish()
        }
    }

    override fun providerVMClass() = CommonViewModel::class.java
}
