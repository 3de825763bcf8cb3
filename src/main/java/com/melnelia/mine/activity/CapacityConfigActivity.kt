package com.melnelia.mine.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.MerchantCapacityBean
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityCapacityConfigBinding

/**
 * 商户产能配置：黑色 / 彩色日产能
 */
@Route(path = "/app/capacityConfig")
class CapacityConfigActivity : BaseActivity<ActivityCapacityConfigBinding, CommonViewModel>() {

    private val deptId: String by lazy { intent?.getStringExtra("deptId") ?: "" }

    private var capacityBean: MerchantCapacityBean? = null

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        showLoadingDialog()
        mViewModel.getMerchantCapacity(deptId)
    }

    override fun onClick() {
        binding.sync.invoke {
            val bean = capacityBean ?: return@invoke
            val black = binding.blackEt.obtainText()
            val color = binding.colorEt.obtainText()
            if (black.isEmpty() || color.isEmpty()) {
                toast("请输入产能")
                return@invoke
            }
            bean.blackCapacity = black
            bean.colorCapacity = color
            showLoadingDialog()
            mViewModel.updateMerchantCapacity(bean)
        }
    }

    override fun startObserve() {
        mViewModel.run {
            merchantCapacityBeanSuc.observe(this@CapacityConfigActivity) {
                dismissLoadingDialog()
                capacityBean = it
                binding.blackEt.setText(it.blackCapacity)
                binding.colorEt.setText(it.colorCapacity)
            }
            merchantCapacityBeanErr.observe(this@CapacityConfigActivity) {
                dismissLoadingDialog()
                it.toast()
            }
            updateMerchantCapacitySuc.observe(this@CapacityConfigActivity) {
                dismissLoadingDialog()
                toast("保存成功")
                finish()
            }
            updateMerchantCapacityErr.observe(this@CapacityConfigActivity) {
                dismissLoadingDialog()
                it.toast()
            }
        }
    }
}
