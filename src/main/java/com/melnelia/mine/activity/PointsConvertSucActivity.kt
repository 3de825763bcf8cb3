package com.melnelia.mine.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityPointsConvertSucBinding

/**
 * 积分兑换成功
 */
@Route(path = "/app/pointsConvertSuc")
class PointsConvertSucActivity : BaseActivity<ActivityPointsConvertSucBinding, CommonViewModel>() {

    private val orderId by lazy { intent?.getStringExtra("id") ?: "" }

    override fun initView(savedInstanceState: Bundle?) {
        binding.scanDetail.text = "查看兑换详情"
    }

    override fun onClick() {
        binding.scanDetail.invoke {
            ARouter.getInstance().build("/app/pointsConvertDetail").withString("id", orderId).navigation()
            finish()
        }
    }

    override fun providerVMClass() = CommonViewModel::class.java
}
