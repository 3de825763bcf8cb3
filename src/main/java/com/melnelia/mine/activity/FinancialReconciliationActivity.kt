/*
 * Lets a merchant record a wallet recharge for a customer, either from scratch or by approving an
 * existing transfer or refund application passed in as the "bean" extra. initView decides the
 * mode: with a bean it hides user selection and fills the form from the bean, and without one the
 * user lookup result delivered to startObserve supplies the user and payment company. onClick
 * wires the pickers and a submit button that validates the fields for the chosen balance type
 * before calling financialRechargeWallet on the view model. The success observer then either opens
 * a result page or returns RESULT_OK to the caller, depending on whether bean was present.
 */
package com.melnelia.mine.activity

import android.app.Activity
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.ApplyTransferRecordBean
import com.melnelia.base.op.ApplyRecordTypeOp
import com.melnelia.base.op.BalanceTypeOp
import com.melnelia.base.op.BillRecordTypeOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.TimeUtil
import com.melnelia.base.util.ext.clickEvent
import com.melnelia.base.util.ext.editAfterTextChanged
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isLctMoney
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.toast
import com.melnelia.base.util.ext.toMoney
import com.melnelia.base.util.ext.visible
import com.melnelia.base.vm.WalletViewModel
import com.melnelia.databinding.ActivityFinancialReconciliationBinding
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.lxj.xpopup.XPopup
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Route(path = "/app/financialReconciliation")
class FinancialReconciliationActivity : BaseActivity<ActivityFinancialReconciliationBinding, WalletViewModel>() {
    /**
     * The user fields come from the bean in initView or from the lookup observer, and the no-bean
     * submit refuses to send while any of them is null or empty.
     */
    private var userName: String? = null
    private var userNickname: String? = null
    private var userPhone: String? = null
    /**
     * Non-null only when the launching intent carried an ApplyTransferRecordBean. This choice of
     * mode drives initView, the submit branch and what the success observer does.
     */
    private var bean: ApplyTransferRecordBean? = null
    /**
     * Start at today's date and are the initial date handed to the repayment date picker.
     */
    var year = DateEntity.today().year
    var month = DateEntity.today().month
    var day = DateEntity.today().day
    /**
     * Filled only by the lookup observer, so in the no-bean path it stays empty until a lookup
     * succeeds.
     */
    private var userId = ""
    /**
     * Taken from the first entry of the lookup's paymentList and cleared when that list is empty.
     * In the bean path the submit map also sends the bean's company id under the same key.
     */
    var paymentCompanyName = ""
    var paymentCompanyId = ""
    /**
     * Stays DEFAULT unless the bean's target type maps to charge or refund, or a lookup succeeds.
     * In the bean path DEFAULT makes submit stop with an unsupported-type toast.
     */
    private var billRecordType = BillRecordTypeOp.DEFAULT

    /**
     * The page title is read back from the toolbar's title text.
     */
    override fun getPageTitle(): String {
        return binding.reconciliationTb.title.toString()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Any extra that is not an ApplyTransferRecordBean, including a missing one, leaves bean
        // null and the page in new-recharge mode.
        when (val tmpBean: Serializable? = intent?.getSerializableExtra("bean")) {
            is ApplyTransferRecordBean -> {
                bean = tmpBean
            }
        }
        // The user selection row and its divider are hidden because the bean already identifies
        // the user.
        if (bean != null) {
            binding.selectCsl.gone()
            binding.selectLine.root.gone()
            userName = bean?.userName
            userNickname = bean?.userNickname
            userPhone = bean?.userPhone
            binding.selectInfo.text = "云帆号：$userName\n用户昵称：$userNickname\n联系电话：$userPhone"
            binding.payCompanyName.text = bean?.paymentCompanyName
            // Only OFFLINE_TRANSFER and APPLY_REFUND set a bill type. A refund also prefills the
            // amount with the requested withdrawal amount, which later serves as the upper limit
            // at submit.
            when (ApplyRecordTypeOp.typeOf(bean?.targetType)) {
                ApplyRecordTypeOp.OFFLINE_TRANSFER -> {
                    billRecordType = BillRecordTypeOp.BILL_CHARGE
                    binding.billType.text = billRecordType.des
                }
                ApplyRecordTypeOp.APPLY_REFUND -> {
                    billRecordType = BillRecordTypeOp.BILL_REFUND
                    binding.billType.text = billRecordType.des
                    binding.moneyEt.setText(bean?.withdrawAmount.toMoney())
                }
                else -> {
                }
            }
            // A null balanceType falls back to DEFAULT's type. In that case neither branch below
            // runs, so section visibility stays as the layout defines it.
            val typeOp = BalanceTypeOp.typeOf(bean?.balanceType ?: BalanceTypeOp.DEFAULT.type)
            binding.balanceType.text = typeOp.des
            // Cash shows the amount and arrival-time rows and hides the credit rows. Credit line
            // does the reverse, so only one set is visible at a time.
            if (typeOp == BalanceTypeOp.CASH) {
                binding.moneyCsl.visible()
                binding.moneyEt.setText(bean?.cashAmount)
                // The arrival time is prefilled with the current time in the same pattern that
                // submit later parses, for example 2024-03-05 14:30.
                binding.arriveTime.text = TimeUtil.date2String(Date(), SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA))
                binding.arriveTimeCsl.visible()
                binding.creditLineCsl.gone()
                binding.repaymentCsl.gone()
            }
            if (typeOp == BalanceTypeOp.CREDIT_LINE) {
                binding.moneyCsl.gone()
                binding.arriveTimeCsl.gone()
                binding.creditLineCsl.visible()
                binding.creditLineET.setText(bean?.creditAmount)
                binding.repaymentCsl.visible()
                binding.repaymentTime.text = bean?.repaymentTime
            }
        }
        binding.moneyEt.addTextChangedListener(AfterTextChangedListener { it?.let(editAfterTextChanged) })
        binding.creditLineET.run { addTextChangedListener(AfterTextChangedWatcher { it?.let(editAfterTextChanged) }) }
    }

    override fun onClick() {
        binding.run {
            // The user lookup click is handled by QueryDeptUserClick with this binding and
            // activity.
            selectTv.invoke { QueryDeptUserClick(binding, this@FinancialReconciliationActivity).invoke(this) }
            balanceCsl.invoke {
                XPopup.Builder(this@FinancialReconciliationActivity)
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .isCoverSoftInput(true)
                        .asBottomList("", BalanceTypeOp.values().filter {
                            it != BalanceTypeOp.DEFAULT && it != BalanceTypeOp.CASH_CREDIT_LINE
                        }.map {
                            it.des
                        }.toTypedArray()) { pos, content ->
                            balanceType.text = content
                            // The type is looked up again from the displayed description. Picking
                            // CASH hides repayment and credit line and shows amount and arrival
                            // time, and picking CREDIT_LINE does the opposite.
                            val type = BalanceTypeOp.desOf(balanceType.obtainText())
                            repaymentCsl.isVisible = type != BalanceTypeOp.CASH
                            creditLineCsl.isVisible = type != BalanceTypeOp.CASH
                            moneyCsl.isVisible = type != BalanceTypeOp.CREDIT_LINE
                            arriveTimeCsl.isVisible = type != BalanceTypeOp.CREDIT_LINE
                        }
                        .show()
            }
            repaymentTime.invoke {
                // The picker opens on the year, month and day fields, which start at today's date.
                val curDate = DateEntity.target(year, month, day)
                DialogUtil.showDataSel(this@FinancialReconciliationActivity, 1, 0, curDate, DatePickedCallback(this@FinancialReconciliationActivity, binding))
            }
            arriveTime.invoke {
                DialogUtil.showDataSel(this@FinancialReconciliationActivity, 2, 0, blockDateTime = DateTimePickedCallback(binding))
            }
            submit.invoke {
                "P14_02".clickEvent(this@FinancialReconciliationActivity)
                // Validation runs in a fixed order and each failure shows a toast and stops. A
                // field's hint usually serves as the message, so the first missing field is the
                // one reported.
                if (balanceType.obtainText().isNullOrEmpty()) {
                    toast(balanceType.hint.toString())
                    return@invoke
                }
                when (BalanceTypeOp.desOf(balanceType.obtainText())) {
                    BalanceTypeOp.CASH -> {
                        if (moneyEt.obtainText().isEmpty()) {
                            toast(moneyEt.hint.toString())
                            return@invoke
                        }
                        // isLctMoney gates the entered amount, and the toast describes the limit
                        // as 10 digits before the point and 2 after.
                        if (!moneyEt.obtainText().isLctMoney()) {
                            toast("输入金额长度小数点前10位，小数点后2位")
                            return@invoke
                        }
                        if (arriveTime.obtainText().isEmpty()) {
                            toast(arriveTime.hint.toString())
                            return@invoke
                        }
                    }
                    BalanceTypeOp.CREDIT_LINE -> {
                        if (creditLineET.obtainText().isEmpty()) {
                            toast(creditLineET.hint.toString())
                            return@invoke
                        }
                        if (!creditLineET.obtainText().isLctMoney()) {
                            toast("输入信用额度长度小数点前10位，小数点后2位")
                            return@invoke
                        }
                        if (repaymentTime.obtainText().isEmpty()) {
                            toast(repaymentTime.hint.toString())
                            return@invoke
                        }
                    }
                    else -> return@invoke
                }
                // The new-recharge path needs the lookup text, a fully resolved user and a stored
                // merchant id before it sends anything.
                if (bean == null) {
                    if (binding.selectEt.obtainText().isNullOrEmpty()) {
                        toast(binding.selectEt.hint.toString())
                        return@invoke
                    }
                    if (userName.isNullOrEmpty() || userPhone.isNullOrEmpty() || userNickname.isNullOrEmpty()) {
                        toast("您输入的账号有误或此用户还不是您的客户")
                        return@invoke
                    }
                    if (SPHelper.deptId.isNullEmpty().isEmpty()) {
                        toast("商户ID获取失败，请返回[主页-我的]页面下拉刷新重新获取商户信息")
                        return@invoke
                    }
                    showLoadingDialog()
                    mViewModel.financialRechargeWallet(mapOf(
                            "deptId" to SPHelper.deptId.orEmpty(),
                            "userId" to userId,
                            "userName" to userName.isNullEmpty(),
                            "userNickname" to userNickname.isNullEmpty(),
                            "merchantName" to SPHelper.deptName.isNullEmpty(),
                            "paymentCompanyId" to paymentCompanyId,
                            "paymentCompanyName" to paymentCompanyName,
                            "status" to "1",
                            "remark" to reason.obtainText().let { it.ifEmpty { "通过" } },
                            "balanceType" to BalanceTypeOp.desOf(binding.balanceType.obtainText()).type.toString(),
                            "cashAmount" to moneyEt.obtainText(),
                            "receiveTime" to if (arriveTime.obtainText().isEmpty()) "" else TimeUtil.date2String(TimeUtil.string2Date(arriveTime.obtainText(), SimpleDateFormat("yyyy-MM-dd HH:mm"))),
                            "creditAmount" to creditLineET.obtainText(),
                            "repaymentTime" to repaymentTime.obtainText()))
                } else {
                    // billType actually holds the target record id: the transfer id for a charge
                    // or the withdraw id for a refund. It stays empty for any other bill type.
                    var billType = ""
                    bean?.let {
                        when (billRecordType) {
                            BillRecordTypeOp.BILL_CHARGE -> billType = it.transferId
                            BillRecordTypeOp.BILL_REFUND -> {
                                billType = it.withdrawId
                                // The refund amount cannot exceed the requested amount. For
                                // example, if withdrawAmount is 100.00 and 150 is entered, a toast
                                // appears, the field is reset to 100.00 and nothing is sent.
                                if (moneyEt.obtainText().toMoney().toDouble() > it.withdrawAmount.toMoney().toDouble()) {
                                    toast("退款金额不能大于申请金额：" + it.withdrawAmount.toMoney())
                                    binding.moneyEt.setText(it.withdrawAmount.toMoney())
                                    return@invoke
                                }
                            }
                            else -> billType = ""
                        }
                        // An empty id means the bill type is unsupported or the bean lacks the id,
                        // and the request is not sent.
                        if (billType.isEmpty()) {
                            toast("不支持当前类型")
                            return@invoke
                        }
                        // The loading dialog shown here is dismissed by the success or error
                        // observer.
                        showLoadingDialog()
                        // the bean's paymentCompanyId and deptId further down replace the earlier entries
                        mViewModel.financialRechargeWallet(mapOf(
                                "deptId" to SPHelper.deptId.orEmpty(),
                                "userId" to it.userId,
                                "userName" to userName.isNullEmpty(),
                                "userNickname" to userNickname.isNullEmpty(),
                                "merchantName" to SPHelper.deptName.isNullEmpty(),
                                "paymentCompanyId" to paymentCompanyId,
                                "paymentCompanyName" to paymentCompanyName,
                                "targetType" to billRecordType.type,
                                "targetId" to billType,
                                "paymentCompanyId" to it.paymentCompanyId,
                                "deptId" to it.deptId,
                                "status" to "1",
                                "remark" to reason.obtainText().let { it.ifEmpty { "通过" } },
                                "balanceType" to BalanceTypeOp.desOf(binding.balanceType.obtainText()).type.toString(),
                                "cashAmount" to moneyEt.obtainText(),
                                "receiveTime" to if (arriveTime.obtainText().isEmpty()) "" else TimeUtil.date2String(TimeUtil.string2Date(arriveTime.obtainText(), SimpleDateFormat("yyyy-MM-dd HH:mm"))),
                                "creditAmount" to creditLineET.obtainText(),
                                "repaymentTime" to repaymentTime.obtainText()))
                    }
                }
            }
        }
    }

    override fun startObserve() {
        mViewModel.run {
            // With no bean, success opens the result page. With a bean, it returns RESULT_OK so
            // the caller can refresh its list. Either way this page closes.
            approvalWalletTranferSuc.observe(this@FinancialReconciliationActivity) {
                if (bean == null)
                    ARouter.getInstance().build("/app/financialReconciliationSuc").navigation()
                else
                    setResult(Activity.RESULT_OK)
                finish()
                dismissLoadingDialog()
            }
            approvalWalletTranferErr.observe(this@FinancialReconciliationActivity) {
                dismissLoadingDialog()
                toast(it)
            }
            // A lookup result always switches to a charge and overwrites the user fields that
            // submit validates and sends.
            balanceUserInfoSuc.observe(this@FinancialReconciliationActivity) {
                billRecordType = BillRecordTypeOp.BILL_CHARGE
                userId = it.userId
                userName = it.userName
                userNickname = it.userNickname
                userPhone = it.userPhone
                // An empty userId means the account was not found or is not a customer. It shows
                // an error-coloured message, and the other user fields from the result still
                // overwrite the stored ones.
                if (userId.isNullOrEmpty())
                    binding.selectInfo.run {
                        text = "您输入的账号有误或此用户还不是您的客户"
                        setTextColor(getCol(R.color.colorPrimary))
                    }
                else
                    binding.selectInfo.run {
                        text = "云帆号：$userName\n用户昵称：$userNickname\n联系电话：$userPhone"
                        setTextColor(getCol(R.color.primary_text))
                    }
                // The first payment company is taken by default. The picker arrow and click
                // handler are enabled only when there is more than one company to choose from.
                if (!it.paymentList.isNullOrEmpty()) {
                    paymentCompanyId = it.paymentList[0].paymentCompanyId
                    paymentCompanyName = it.paymentList[0].paymentCompanyName
                    binding.payCompanyName.text = it.paymentList[0].paymentCompanyName
                    if (it.paymentList.size > 1) {
                        binding.payCompanyNameIv.visible()
                        binding.payCompanyCsl.invoke { PaymentPickerClick(this@FinancialReconciliationActivity, it).invoke(this) }
                    } else {
                        binding.payCompanyNameIv.gone()
                        binding.payCompanyCsl.setOnClickListener(null)
                    }
                } else {
                    // With no payment companies, the stored company is cleared so submit does not
                    // send a company from an earlier lookup.
                    paymentCompanyId = ""
                    paymentCompanyName = ""
                    binding.payCompanyName.text = ""
                    binding.payCompanyNameIv.gone()
                    binding.payCompanyCsl.setOnClickListener(null)
                }
                dismissLoadingDialog()
            }
            balanceUserInfoErr.observe(this@FinancialReconciliationActivity) {
                dismissLoadingDialog()
                toast(it)
            }
        }
    }

    /**
     * Tells the base class to create a WalletViewModel as mViewModel.
     */
    override fun providerVMClass(): Class<WalletViewModel> = WalletViewModel::class.java

    /**
     * The fixed code under which the base class records this page's duration event.
     */
    override fun getDurationEventNo() = "P14_01"
}
