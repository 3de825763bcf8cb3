package com.melnelia.mine.activity

import android.os.Bundle
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.op.ApplyStatusOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.toast
import com.melnelia.base.view.popWindow.AuditEditBoxPop
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityDriverApplyDetailBinding

/**
 * 队长查看司机申请，同意 / 拒绝
 */
@Route(path = "/app/driverApplicationDetail")
class DriverApplyDetailActivity : BaseActivity<ActivityDriverApplyDetailBinding, CommonViewModel>() {

    private val applyId: String by lazy { intent?.getStringExtra("id") ?: "" }

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        initLoadSir(binding.nsv)
        mViewModel.getDriverApplyInfo(applyId)
    }

    override fun loadErrorClick() {
        mViewModel.getDriverApplyInfo(applyId)
    }

    override fun onClick() {
        binding.pass.invoke {
            DialogUtil.showAuditEditBox(this@DriverApplyDetailActivity, AuditEditBoxPop.DRIVER_APPLY_PASS) { reason ->
                showLoadingDialog()
                mViewModel.captainApply(applyId, ApplyStatusOp.PASS, reason)
            }
        }
        binding.reject.invoke {
            DialogUtil.showAuditEditBox(this@DriverApplyDetailActivity, AuditEditBoxPop.DRIVER_APPLY_REJECT) { reason ->
                showLoadingDialog()
                mViewModel.captainApply(applyId, ApplyStatusOp.REJECT, reason)
            }
        }
    }

    override fun startObserve() {
        mViewModel.run {
            driverApplyBeanInfoSuc.observe(this@DriverApplyDetailActivity) {
                showApiSuccess()
                binding.phone.text = it.phone
                binding.carNo.text = it.carNo
                binding.allowLoad.text = it.allowedLoad
                binding.time.text = it.createTime
                GlideUtil.loadUrl(binding.carPic, it.carPhoto)
                val statusOp = ApplyStatusOp.typeOf(it.applyStatus)
                binding.status.text = statusOp.des
                binding.status.setTextColor(getCol(statusOp.color))
                binding.operateLl.isVisible = statusOp == ApplyStatusOp.AUDIT
                binding.warnTip.isVisible = statusOp == ApplyStatusOp.AUDIT
                binding.contentLl.isVisible = !it.reason.isNullOrEmpty()
                binding.content.text = it.reason
            }
            driverApplyBeanInfoErr.observe(this@DriverApplyDetailActivity) {
                if (isNoNetwork(it)) showNoNetwork() else showApiError(it)
            }
            captainApplySuc.observe(this@DriverApplyDetailActivity) {
                dismissLoadingDialog()
                LiveEventBus.get("refreshDriverApply", String::class.java).post("")
                mViewModel.getDriverApplyInfo(applyId)
            }
            captainApplyErr.observe(this@DriverApplyDetailActivity) {
                dismissLoadingDialog()
                it.toast()
            }
        }
    }
}
