/*
 * Shows one settlement request, picked by the "id" intent extra, to a user whose role comes from
 * the "roleType" extra or else from the stored current role. initView sets up the process and
 * order lists, then calls loadSettleDetail, which asks the WalletViewModel for the record and, for
 * every role but NORMAL, for the approval process. Results arrive through the LiveData observers
 * registered in startObserve. The record observer fills the fields and uses the role and status to
 * decide which sections and whether the approve/reject panel show, then requests the settlement's
 * orders. A successful approval or rejection reloads the whole page.
 */
package com.melnelia.mine.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.ApplyTransferRecordBean
import com.melnelia.base.op.ApplyRecordTypeOp
import com.melnelia.base.op.ApplySettleRecordStatusOp
import com.melnelia.base.op.RoleOp
import com.melnelia.base.op.WalletTransferProcessTypeOp
import com.melnelia.base.op.WalletProcessTypeOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindVerticalItemNormalDecoration
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.toMoney
import com.melnelia.base.util.ext.toOrderDetail
import com.melnelia.base.util.ext.toast
import com.melnelia.base.util.ext.visible
import com.melnelia.base.vm.WalletViewModel
import com.melnelia.databinding.ActivityApplySettleDetailBinding
import com.melnelia.mine.adapter.WalletAuditProcessAdapter
import com.melnelia.order.adapter.ApplySettleAdapter

/**
 * 申请结算详情
 */
@Route(path = "/app/applySettleDetail")
class ApplySettleDetailActivity : BaseActivity<ActivityApplySettleDetailBinding,
        WalletViewModel>() {
    /**
     * 申请记录详情
     */
    private var transferRecord: ApplyTransferRecordBean? = null

    /**
     * 是否是ceo审核中
     */
    var auditingByCeo = false

    /**
     * 当前角色
     */
    private val roleType by lazy { intent?.getStringExtra("roleType") ?: SPHelper.userCurrentRole }

    /**
     *审批流程记录列表适配器
     */
    private val processAdapter by lazy { WalletAuditProcessAdapter(WalletTransferProcessTypeOp.DEFAULT) }

    /**
     * 结账记录Id
     */
    val settleId by lazy { intent?.getStringExtra("id") ?: "" }


    /**
     * 结算的订单 列表适配器
     */
    private val productAdapter by lazy {
        ApplySettleAdapter(false)
    }

    /**
     * Used for the first load, for retry after an error and after a successful approval, so every
     * refresh goes through here.
     */
    private fun loadSettleDetail() {
        mViewModel.getSettleRecord(settleId)

        // NORMAL users never request the process list, which matches the record observer hiding
        // processLl for that role.
        if (RoleOp.typeOf(roleType) != RoleOp.NORMAL) {
            mViewModel.getWalletProcess(WalletProcessTypeOp.APPLY_SETTLE.type, settleId)
        }
    }

    override fun loadErrorClick() {
        loadSettleDetail()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Load states such as error and no-network are shown over settleNsv, and retries come back
        // through loadErrorClick.
        initLoadSir(binding.settleNsv)

        binding.processRcv.linearLayoutVertical().bindAdapter(processAdapter)

        //订单列表
        binding.applyProductRcv.linearLayoutVertical()
                .bindVerticalItemNormalDecoration()
                .bindAdapter(productAdapter).addOnItemClickListener { _, _, position ->
                    roleType.toOrderDetail(productAdapter.data[position].orderNo)
                }

        // Runs last, after both adapters are bound, so list results always have an adapter to land
        // in.
        loadSettleDetail()
    }

    override fun startObserve() {


        mViewModel.applyTransferRecordBeanSuc.observe(this) { model ->
            transferRecord = model
            // This sets the field on the model object received from the LiveData, not on a copy
            // made here.
            transferRecord!!.targetType = ApplyRecordTypeOp.APPLY_SETTLE.type
            val statusOp = ApplySettleRecordStatusOp.typeOf(model.settleStatus)

            // Recomputed on every record load, so after an approval reload it follows the new
            // status.
            auditingByCeo = statusOp == ApplySettleRecordStatusOp.AUDIT_CEO

            productAdapter.setApplyStatus(model.settleStatus)
            //状态
            binding.settleStateIv.setImageResource(statusOp.res)
            binding.settleStateTv.text = statusOp.des
            //项目名称
            binding.projectName.text = model.projectName
            //甲方公司名称
            binding.payCompanyName.text = model.paymentCompanyName
            //总产量
            binding.producedCount.text = "${model.producedCount}吨"
            //总价格
            binding.realityPrice.text = "￥${model.realityPrice.toMoney()}"
            //本轮优惠金额
            binding.discountMoney.text = if (statusOp == ApplySettleRecordStatusOp.PASS) "￥${model.discountAmount.toMoney()}" else "-"
            //本轮结账金额
            binding.settlePriceCsl.isVisible = statusOp == ApplySettleRecordStatusOp.PASS
            // The amount text is filled for every status, but its row is shown only on PASS, and
            // the discount shows "-" unless PASS.
            binding.settlePrice.text = "￥${model.settlePrice.toMoney()}"


            val settleRemark = model.settleRemark
            //结算备注
            binding.reason.setText(settleRemark)
            // The image and its click-to-preview are attached only when a photo URL is present.
            val settlePhoto = model.settlePhoto
            if (!settlePhoto.isNullOrEmpty()) {
                GlideUtil.loadUrl(binding.addPic, model.settlePhoto)
                binding.addPic.invoke { PreviewSettlePhotoAction(binding, model, this@ApplySettleDetailActivity).invoke(this) }
            }

            // CEO and FINANCIAL see the approve/reject panel only at their own audit stage
            // (AUDIT_CEO or AUDIT_FINANCIAL), SALE never does, NORMAL has remark, process and
            // panel hidden, and any other role leaves visibility as it was.
            when (RoleOp.typeOf(roleType)) {
                RoleOp.CEO -> {
                    binding.remarkPhoneLl.isVisible = !settleRemark.isNullOrEmpty() || !settlePhoto.isNullOrEmpty()
                    binding.remarkLl.isVisible = !settleRemark.isNullOrEmpty()
                    binding.picLl.isVisible = !settlePhoto.isNullOrEmpty()
                    binding.processLl.visible()
                    binding.operateCsl.isVisible = statusOp == ApplySettleRecordStatusOp.AUDIT_CEO
                }
                RoleOp.FINANCIAL -> {
                    binding.remarkPhoneLl.isVisible = !settleRemark.isNullOrEmpty() || !settlePhoto.isNullOrEmpty()
                    binding.remarkLl.isVisible = !settleRemark.isNullOrEmpty()
                    binding.picLl.isVisible = !settlePhoto.isNullOrEmpty()
                    binding.processLl.visible()
                    binding.operateCsl.isVisible = statusOp == ApplySettleRecordStatusOp.AUDIT_FINANCIAL
                }
                RoleOp.SALE -> {
                    binding.remarkPhoneLl.isVisible = !settleRemark.isNullOrEmpty() || !settlePhoto.isNullOrEmpty()
                    binding.remarkLl.isVisible = !settleRemark.isNullOrEmpty()
                    binding.picLl.isVisible = !settlePhoto.isNullOrEmpty()
                    binding.processLl.visible()
                    binding.operateCsl.gone()
                }
                RoleOp.NORMAL -> {
                    binding.remarkPhoneLl.gone()
                    binding.processLl.gone()
                    binding.operateCsl.gone()
                }
                else -> {}
            }

            //结算的订单
            mViewModel.getSettleRelation(settleId)

            // Success state is shown only after the record is bound, and the orders are requested
            // only after the record arrives, so each reload also refreshes them.
            showApiSuccess()
        }

        mViewModel.applyTransferRecordBeanErr.observe(this) {
            // A network failure shows the no-network page, and any other failure shows the general
            // error page; both allow retry.
            if (isNoNetwork(it))
                showNoNetwork()
            else
                showApiError()
        }

        mViewModel.applyTransferRecordBeans.observe(this) {
            processAdapter.setList(it)
            // This observer and the role branch above both set processLl, so whichever runs last
            // decides whether it shows.
            binding.processLl.isVisible = it.isNotEmpty()
        }

        // Process and order failures only hide their section and leave the rest of the page as
        // loaded.
        mViewModel.applyTransferRecordBeansErr.observe(this) {
            binding.processLl.gone()
        }

        mViewModel.orderDetailBeans.observe(this) {
            productAdapter.setList(it)
            binding.productLl.isVisible = it.isNotEmpty()
        }
        mViewModel.orderDetailBeansErr.observe(this) {
            binding.productLl.gone()
        }

        mViewModel.approvalWalletTranferSuc.observe(this) {
            // Reloading updates the status, the panel visibility and auditingByCeo after an
            // approval or rejection.
            loadSettleDetail()
            dismissLoadingDialog()
        }
        // On failure the dialog is closed and the error is toasted, and the page is not reloaded.
        mViewModel.approvalWalletTranferErr.observe(this) {
            dismissLoadingDialog()
            it.toast()
        }
    }


    override fun onClick() {
        //结算驳回
        binding.noPass.invoke {
            // Both audit boxes take this activity and an action that is also given the activity;
            // they differ only in the numeric argument and the action class.
            DialogUtil.showAuditEditBox(this@ApplySettleDetailActivity, 14, RejectSettleAction(this@ApplySettleDetailActivity))
        }
        //结算通过
        binding.pass.invoke {
            DialogUtil.showAuditEditBox(this@ApplySettleDetailActivity, 15, ApproveSettleAction(this@ApplySettleDetailActivity))
        }
    }

    override fun providerVMClass() = WalletViewModel::class.java
}
