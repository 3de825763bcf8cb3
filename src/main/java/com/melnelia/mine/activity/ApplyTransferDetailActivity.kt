/*
 * Shows one offline transfer application, chosen by the "id" extra, and lets a financial-role user
 * confirm or reject it. initView prepares the process list and calls loadTransferData, which asks
 * WalletViewModel for the record and its approval process. The observers in startObserve then fill
 * the layout from the LiveData results. Confirming opens the reconciliation screen for a result,
 * and a RESULT_OK return reloads the page. Rejecting sends a status "0" request with the dialog's
 * remark, and its success also reloads.
 */
package com.melnelia.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.ApplyTransferRecordBean
import com.melnelia.base.entity.TrackTransferBean
import com.melnelia.base.op.ApplyRecordStatusOp
import com.melnelia.base.op.ApplyRecordTypeOp
import com.melnelia.base.op.BalanceTypeOp
import com.melnelia.base.op.BillRecordTypeOp
import com.melnelia.base.op.RoleOp
import com.melnelia.base.op.WalletProcessTypeOp
import com.melnelia.base.op.WalletTransferProcessTypeOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.before
import com.melnelia.base.util.ext.clickEvent
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.toMoney
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.WalletViewModel
import com.melnelia.databinding.ActivityApplyTransferDetailBinding
import com.melnelia.mine.adapter.WalletAuditProcessAdapter

@Route(path = "/app/offlineTransferDetail")
class ApplyTransferDetailActivity: BaseActivity<ActivityApplyTransferDetailBinding, WalletViewModel>() {

    /**
     * Set only by the record observer, so it stays null until the first successful load.
     */
    private var record: ApplyTransferRecordBean? = null
    /**
     * Falls back to the stored current role when no "roleType" extra is passed; it decides whether
     * the tip and the operate panel show.
     */
    private val roleType: String by lazy { intent?.getStringExtra("roleType") ?: SPHelper.userCurrentRole }

    private val processAdapter: WalletAuditProcessAdapter by lazy { WalletAuditProcessAdapter(WalletTransferProcessTypeOp.DEFAULT) }
    /**
     * Becomes an empty string when the "id" extra is missing; every request and tracking bean uses
     * it.
     */
    private val transferId: String by lazy { intent?.getStringExtra("id") ?: "" }

    override fun getTrackPointEvBean(): TrackTransferBean = TrackTransferBean(transferId)

    override fun getPageTitle(): String {
        return binding.transferTb.title.toString()
    }

    override fun onClick() {
        binding.confirmAccount.invoke {
            "P13_02".clickEvent(this@ApplyTransferDetailActivity, TrackTransferBean(transferId))
            // Before the record has loaded, a click only logs the tracking event and navigates
            // nowhere.
            val bean = record ?: return@invoke
            // Started for a result; onActivityResult reloads on RESULT_OK.
            ARouter.getInstance().build("/app/financialReconciliation").withSerializable("bean", bean).navigation(
                this@ApplyTransferDetailActivity, REQUEST_CODE)
        }
        binding.noPass.invoke {
            "P13_03".clickEvent(this@ApplyTransferDetailActivity, TrackTransferBean(transferId))
            // The callback gets the remark typed into the dialog as it.
            DialogUtil.showAuditEditBox(this@ApplyTransferDetailActivity, 13) {
                // Either the approvalWalletTranferSuc or the approvalWalletTranferErr observer
                // dismisses this dialog.
                showLoadingDialog()
                mViewModel.financialRechargeWallet(
                    mapOf(
                        "targetType" to BillRecordTypeOp.BILL_CHARGE.type,
                        "targetId" to transferId,
                        "status" to "0",
                        "remark" to it
                    )
                )
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 1
    }

    override fun getDurationEventNo(): String {
        return "P13_01"
    }

    override fun initView(savedInstanceState: Bundle?) {
        initLoadSir(binding.transferNsv)

        // The tip is for every role except financial; the financial role gets the operate panel
        // instead.
        binding.tip.isVisible = roleType != RoleOp.FINANCIAL.type

        binding.processRcv.linearLayoutVertical().bindAdapter(processAdapter)

        loadTransferData()
    }

    override fun loadErrorClick() {
        loadTransferData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is checked, so any child returning RESULT_OK triggers a reload, whatever
        // the requestCode.
        when (resultCode) {
            Activity.RESULT_OK -> {
                loadTransferData()
            }
        }
    }

    /**
     * The two requests are independent and report through separate LiveData, so the record and the
     * process list may arrive in either order.
     */
    private fun loadTransferData() {
        mViewModel.getTransferRecord(transferId)
        mViewModel.getWalletProcess(WalletProcessTypeOp.OFFLINE_TRANSFER.type, transferId)
    }

    override fun startObserve() {
        mViewModel.applyTransferRecordBeanSuc.observe(this) {
            record = it
            it.targetType = ApplyRecordTypeOp.OFFLINE_TRANSFER.type
            // apply sets the icon and returns the same status, which let then receives as de.
            ApplyRecordStatusOp.typeOf(it.transferStatus).apply {
                binding.transferStateIv.setImageResource(res)
            }.let { de ->
                binding.operateCsl.isVisible = roleType == RoleOp.FINANCIAL.type && de == ApplyRecordStatusOp.AUDIT
                binding.transferStateTv.text = de.des
            }
            binding.transferNo.text = it.transferId
            binding.applyRecordType.text = ApplyRecordTypeOp.typeOf(it.targetType).des
            binding.createTime.text = it.createTime
            binding.nickName.text = it.userNickname
            binding.userName.text = it.userName
            binding.userPhone.text = it.userPhone
            binding.merchantName.text = it.merchantName
            binding.payCompanyName.text = it.paymentCompanyName
            binding.balanceType.text = BalanceTypeOp.typeOf(it.balanceType).des
            // CASH shows only the transfer amount, and CREDIT_LINE shows the credit amount and
            // repayment time; any other balance type hides all three rows.
            binding.transferMoneyCsl.isVisible = BalanceTypeOp.typeOf(it.balanceType) == BalanceTypeOp.CASH
            binding.creditAmountCsl.isVisible = BalanceTypeOp.typeOf(it.balanceType) == BalanceTypeOp.CREDIT_LINE
            binding.repaymentTimeCsl.isVisible = BalanceTypeOp.typeOf(it.balanceType) == BalanceTypeOp.CREDIT_LINE
            // An empty amount shows "-". Otherwise it is formatted by toMoney and prefixed with
            // the rmb string.
            binding.transferMoney.text = if (it.cashAmount.isNotEmpty()) it.cashAmount.toMoney()
                .before(getString(R.string.rmb)) else "-"
            binding.creditAmount.text = if (it.creditAmount.isNotEmpty()) it.creditAmount.toMoney()
                .before(getString(R.string.rmb)) else "-"
            binding.repaymentTime.text = it.repaymentTime.ifEmpty { "-" }

            // The listener is re-registered on each emission, so it always opens the most recently
            // loaded record.
            binding.payPhoto.invoke {
                ARouter.getInstance().build("/app/commonTabFrame")
                    .withInt("commonTabFrameType", 4)
                    .withSerializable("bean", it)
                    .navigation()
            }
            showApiSuccess()
        }
        mViewModel.applyTransferRecordBeanErr.observe(this) {
            // No-network and other failures map to different LoadSir states; a tap on either calls
            // loadErrorClick, which retries.
            if (isNoNetwork(it)) {
                showNoNetwork()
            } else {
                showApiError()
            }
        }
        mViewModel.applyTransferRecordBeans.observe(this) {
            processAdapter.setList(it)
            // An empty process list hides the whole section rather than showing an empty list.
            binding.processLl.isVisible = it.isNotEmpty()
        }
        mViewModel.applyTransferRecordBeansErr.observe(this) {
            // On failure the section is hidden with no retry of its own; only the next
            // loadTransferData call brings it back.
            binding.processLl.gone()
        }

        mViewModel.approvalWalletTranferSuc.observe(this) {
            // Reloading refreshes the status, so the operate panel hides once the record leaves
            // AUDIT.
            loadTransferData()
            dismissLoadingDialog()
        }
        mViewModel.approvalWalletTranferErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }
    }

    override fun providerVMClass(): Class<WalletViewModel> = WalletViewModel::class.java

}
