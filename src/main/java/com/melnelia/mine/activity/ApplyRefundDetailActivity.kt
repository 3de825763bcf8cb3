/*
 * Shows one withdrawal refund application and lets staff roles review it. When the screen starts
 * it requests the record, and for roles other than NORMAL it also requests the approval process
 * list. Observers fill the views and show or hide the action buttons based on the role and the
 * record's status. Pass and no-pass open an audit dialog and submit the approval with the typed
 * reason. Refund opens the reconciliation screen. A load-error click, a RESULT_OK return or a
 * successful approval all run loadData again.
 */
package com.melnelia.mine.activity

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.ApplyTransferRecordBean
import com.melnelia.base.op.ApplyRecordTypeOp
import com.melnelia.base.op.ApplyWithDrawRecordStatusOp
import com.melnelia.base.op.RoleOp
import com.melnelia.base.op.WalletProcessTypeOp
import com.melnelia.base.op.WalletTransferProcessTypeOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.toMoney
import com.melnelia.base.util.ext.toast
import com.melnelia.base.util.ext.transBankCode
import com.melnelia.base.util.ext.visible
import com.melnelia.base.vm.WalletViewModel
import com.melnelia.databinding.ActivityApplyRefundDetailBinding
import com.melnelia.mine.adapter.WalletAuditProcessAdapter

/**
 * 描述　: 提现记录详情
 */
@Route(path = "/app/applyRefundDetail")
class ApplyRefundDetailActivity : BaseActivity<ActivityApplyRefundDetailBinding, WalletViewModel>() {

    /**
     * Stays null until the first successful load. Refund does nothing while it is null.
     */
    private var record: ApplyTransferRecordBean? = null

    /**
     * Uses the intent extra when present and otherwise the stored current role. It is read once,
     * on first use.
     */
    private val roleType by lazy {
        intent?.getStringExtra("roleType") ?: SPHelper.userCurrentRole
    }

    /**
     * Sent with each approval and picks dialog type 17 or 18. The BOSS and FINANCIAL branches
     * overwrite it on every record load, so before that it keeps its default of true.
     */
    private var financialRole = true //是否是财务

    private val processAdapter by lazy {
        WalletAuditProcessAdapter(WalletTransferProcessTypeOp.DEFAULT)
    }

    /**
     * Falls back to an empty string when no id extra was passed. Every request uses it.
     */
    private val withDrawId by lazy {
        intent?.getStringExtra("id") ?: ""
    }

    companion object {
        const val requestCode = 0x0001
    }

    override fun providerVMClass() = WalletViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        // The scroll view is passed to initLoadSir before the first request.
        initLoadSir(binding.withDrawNsv)

        binding.processRcv.linearLayoutVertical().bindAdapter(processAdapter)

        loadData()
    }

    private fun loadData() {
        mViewModel.getWithDrawRecord(withDrawId)

        // NORMAL users never see the process section, so the list is not requested for them.
        if (RoleOp.typeOf(roleType) != RoleOp.NORMAL) {
            mViewModel.getWalletProcess(WalletProcessTypeOp.APPLY_REFUND.type, withDrawId)
        }
    }

    override fun loadErrorClick() {
        loadData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads on any RESULT_OK without checking the request code, for example after returning
        // from reconciliation.
        if (resultCode == RESULT_OK)
            loadData()
    }

    override fun onClick() {
        binding.apply {
            // Rejecting uses dialog type 16 and submits status "0" with the entered text as the
            // reason.
            noPass.invoke {
                //不通过
                DialogUtil.showAuditEditBox(
                    this@ApplyRefundDetailActivity,
                    16,
                ) {
                    // This loading dialog is closed by the approval success observer or the
                    // approval error observer.
                    showLoadingDialog()
                    mViewModel.withDrawApproval(
                        withDrawId,
                        financialRole,
                        mapOf("status" to "0", "reason" to it)
                    )
                }
            }

            // Approving submits status "1". The dialog type is 17 for a financial user and 18 for
            // a boss.
            pass.invoke {
                //通过
                DialogUtil.showAuditEditBox(
                    this@ApplyRefundDetailActivity,
                    if (financialRole) 17 else 18,
                ) {
                    showLoadingDialog()
                    mViewModel.withDrawApproval(
                        withDrawId,
                        financialRole,
                        mapOf("status" to "1", "reason" to it)
                    )
                }
            }

            refund.invoke {
                //退款
                if (record != null) {
                    ARouter.getInstance().build("/app/financialReconciliation")
                        .withSerializable("bean", record)
                        .navigation(this@ApplyRefundDetailActivity,
                            requestCode)
                }

            }
        }
    }

    override fun startObserve() {
        mViewModel.apply {
            applyTransferRecordBeanSuc.observe(this@ApplyRefundDetailActivity) {
                record = it
                // Marks the record as APPLY_REFUND before it can be passed to reconciliation.
                record!!.targetType = ApplyRecordTypeOp.APPLY_REFUND.type
                binding.apply {
                    val withDrawOp = ApplyWithDrawRecordStatusOp.typeOf(it.withdrawStatus)
                    withDrawStateIv.setImageResource(withDrawOp.res)
                    withDrawStateTv.text = withDrawOp.des
                    withDrawNo.text = it.withdrawId
                    applyTime.text = it.createTime
                    nickName.text = it.userNickname
                    lctName.text = it.userName
                    phone.text = it.userPhone
                    // Prefixes the amount with the fullwidth currency sign U+FFE5.
                    withDrawMoney.text = "\uffe5" + it.withdrawAmount.toMoney()
                    payCompanyName.text = it.paymentCompanyName
                    cardNo.text = it.cardNo.transBankCode()
                    bankName.text = it.depositBank

                    // Example: for FINANCIAL with status FINANCIAL_AUDIT_0, pass and no-pass show
                    // and refund is hidden. With FINANCIAL_AUDIT_1 only refund shows. Any other
                    // status hides the whole operate area.
                    when (RoleOp.typeOf(roleType)) {
                        RoleOp.NORMAL -> {
                            processLl.gone()
                            operateCsl.gone()
                        }
                        RoleOp.BOSS -> {
                            // For BOSS only the operate area's visibility is set; the visibility
                            // of each button is left unchanged.
                            financialRole = false
                            processLl.visible()
                            operateCsl.isVisible = withDrawOp == ApplyWithDrawRecordStatusOp.BOSS_AUDIT
                        }
                        //财务角色
                        RoleOp.FINANCIAL -> {
                            financialRole = true
                            processLl.visible()
                            operateCsl.isVisible = (withDrawOp == ApplyWithDrawRecordStatusOp.FINANCIAL_AUDIT_0) ||
                                        (withDrawOp == ApplyWithDrawRecordStatusOp.FINANCIAL_AUDIT_1)
                            noPass.isVisible = withDrawOp == ApplyWithDrawRecordStatusOp.FINANCIAL_AUDIT_0
                            pass.isVisible = withDrawOp == ApplyWithDrawRecordStatusOp.FINANCIAL_AUDIT_0
                            refund.isVisible = withDrawOp == ApplyWithDrawRecordStatusOp.FINANCIAL_AUDIT_1
                        }
                        else -> {}
                    }
                }
                showApiSuccess()
            }
            applyTransferRecordBeanErr.observe(this@ApplyRefundDetailActivity) {
                // A network failure gets the no-network state, and every other error gets the
                // generic error state.
                if(isNoNetwork(it)) {
                    showNoNetwork()
                } else {
                    showApiError()
                }
            }

            applyTransferRecordBeans.observe(this@ApplyRefundDetailActivity) {
                processAdapter.setList(it)
                // The process section is hidden when the list is empty.
                binding.processLl.isVisible = it.isNotEmpty()
            }
            applyTransferRecordBeansErr.observe(this@ApplyRefundDetailActivity) {
                // If the process list fails to load, its section is hidden.
                binding.processLl.gone()
            }

            approvalWalletTranferSuc.observe(this@ApplyRefundDetailActivity) {
                // Reloads the record and the process list so the new status and buttons appear,
                // then closes the loading dialog.
                loadData()
                dismissLoadingDialog()
            }
            approvalWalletTranferErr.observe(this@ApplyRefundDetailActivity) {
                dismissLoadingDialog()
                it.toast()
            }
        }
    }
}
