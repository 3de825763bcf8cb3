/*
 * Lets the user withdraw the cash balance passed in the launching intent. A PaymentCardBean chosen
 * on the bank account management screen comes back through onActivityResult and fills the account
 * fields. The verify button asks the view model for a phone code. Submit checks the three fields
 * and sends the card and balance data to saveWithDraw. The observers close the loading dialog,
 * then start the code countdown, show an error, or open the withdrawal detail screen and finish.
 */
package com.melnelia.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.BalanceBean
import com.melnelia.base.entity.PaymentCardBean
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.toast
import com.melnelia.base.util.ext.transBankCode
import com.melnelia.base.view.CountDownTime
import com.melnelia.base.vm.WalletViewModel
import com.melnelia.databinding.ActivityApplyRefundBinding

/**
 * @Description: 申请提现
 */
@Route(path = "/app/applyRefund")
class ApplyRefundActivity : BaseActivity<ActivityApplyRefundBinding, WalletViewModel>() {
    companion object {
        /**
         * Passed to navigation when opening the bank account management screen for a result.
         */
        const val REQUEST_CODE_BANK_ACCOUNT = 1
    }

    private var balance: BalanceBean? = null
    private var paymentCard: PaymentCardBean? = null
    private var countDownTime: CountDownTime? = null

    override fun providerVMClass(): Class<WalletViewModel> = WalletViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        // Without a BalanceBean under "bean" the screen finishes, because the other actions here
        // read balance.
        val obj = intent?.getSerializableExtra("bean")
        if (obj is BalanceBean) {
            balance = obj
            binding.paymentName.text = obj.paymentCompanyName
            binding.money.text = "￥${obj.cashBalance}"
        } else {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or empty result leaves the previous card and labels unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val obj = data.getSerializableExtra("bean")
            if (obj is PaymentCardBean) {
                paymentCard = obj
                // Only the displayed text goes through transBankCode; the raw cardNo stays in
                // paymentCard and is what submit sends.
                binding.refundAccount.text = obj.cardNo.transBankCode()
                binding.depositName.text = obj.depositBank
            }
        }
    }

    override fun onClick() {
        binding.verifyTv.invoke {
            showLoadingDialog()
            mViewModel.getPhoneCode()
        }
        binding.refundCsl.invoke {
            balance?.let {
                ARouter.getInstance().build("/app/bankAccountManagement")
                    .withSerializable("bean", it).navigation(this@ApplyRefundActivity, REQUEST_CODE_BANK_ACCOUNT)
            }
        }
        // Tapping the deposit bank row reuses the account row's click, so both rows open the same
        // picker.
        binding.depositBankCsl.invoke(false) {
            binding.refundCsl.performClick()
        }
        binding.submit.invoke {
            // The checks run in order and toast the hint of the first empty field, so each tap
            // shows at most one message.
            if (binding.refundAccount.obtainText().isEmpty()) {
                toast(binding.refundAccount.hint.toString())
                return@invoke
            }
            if (binding.depositName.obtainText().isEmpty()) {
                toast(binding.depositName.hint.toString())
                return@invoke
            }
            if (binding.verifyEt.obtainText().isEmpty()) {
                toast(binding.verifyEt.hint.toString())
                return@invoke
            }
            // If no card has been chosen, the tap does nothing and no loading dialog is shown.
            paymentCard?.let {
                showLoadingDialog()
                mViewModel.saveWithDraw(
                    binding.verifyEt.obtainText(),
                    it.cardNo,
                    balance?.cashBalance ?: "",
                    it.depositAddress,
                    it.depositBank,
                    it.depositCode,
                    balance?.deptId ?: "",
                    balance?.merchantName ?: "",
                    balance?.paymentCompanyId ?: "",
                    balance?.paymentCompanyName ?: ""
                )
            }
        }
    }

    override fun startObserve() {
        mViewModel.sendCodeSuc.observe(this) {
            dismissLoadingDialog()
            // The countdown is created on the first success and reused, so later code requests
            // restart the same instance.
            if (countDownTime == null) {
                countDownTime = CountDownTime(binding.verifyTv, getString(R.string.login_get_verify_code))
            }
            countDownTime?.start()
        }
        mViewModel.sendCodeErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }
        mViewModel.saveWithdraw.observe(this) {
            dismissLoadingDialog()
            // The value emitted by saveWithdraw is passed as "id", and this form then finishes.
            ARouter.getInstance().build("/app/applyRefundDetail")
                .withString("id", it).navigation()
            finish()
        }
        mViewModel.saveWithdrawErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }
    }
}
