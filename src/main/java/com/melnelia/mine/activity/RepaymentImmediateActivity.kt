/*
 * Shows the amount due on one credit and submits its repayment. It reads the three extras sent by
 * the detail screen and loads the credit with getCreditById on open and on load-error retry. It
 * fills the views from repaymentBean or shows an error page from repaymentBeanErr. Tapping submit
 * opens a loading dialog and calls repaymentCredit. Whichever of repaymentCreditSuc or
 * repaymentCreditErr fires closes that dialog: success opens the payment-success screen and closes
 * this one, and failure shows the error as a toast.
 */
package com.melnelia.mine.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.util.ext.before
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.toMoney
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.WalletViewModel
import com.melnelia.databinding.ActivityRepaymentImmediateBinding
import android.os.Bundle

/**
 * 立即还款
 * */
@Route(path = "/app/repaymentImmediate")
class RepaymentImmediateActivity : BaseActivity<ActivityRepaymentImmediateBinding, WalletViewModel>() {

    /**
     * An absent extra becomes an empty string, the same default the detail screen uses.
     */
    private val deptName by lazy { intent?.getStringExtra("deptName") ?: "" }
    private val paymentCompanyName by lazy { intent?.getStringExtra("paymentCompanyName") ?: "" }
    private val creditId by lazy { intent?.getStringExtra("id") ?: "" }

    override fun initView(savedInstanceState: Bundle?) {
        initLoadSir(binding.repaymentScrollView)
        mViewModel.getCreditById(creditId)
    }

    override fun loadErrorClick() {
        mViewModel.getCreditById(creditId)
    }

    override fun onClick() {
        binding.submit.invoke {
            showLoadingDialog()
            // The dialog stays up until one of the repaymentCredit observers below dismisses it.
            mViewModel.repaymentCredit(creditId)
        }
    }

    override fun startObserve() {
        mViewModel.run {
            repaymentBean.observe(this@RepaymentImmediateActivity) {
                val repayableAmount = it.repaymentAmount

                binding.run {
                    creditAmount.text = it.creditAmount
                    dept.text = deptName.isNullEmpty(it.merchantName)
                    payment.text = paymentCompanyName.isNullEmpty(it.paymentCompanyName)
                    usedAmount.text = it.repaymentAmount
                    surplusAmount.text = it.surplusAmount
                    createTime.text = it.createTime
                    repaymentTime.text = it.repaymentTime
                    // The amount to pay is combined with the R.string.rmb resource through before.
                    money.text = it.repaymentAmount.before(getString(R.string.rmb))
                    // Uses the same rule as the detail screen's repay button: the button is hidden
                    // when the credit is expired or when repaymentAmount converts to zero or less.
                    submit.isVisible = !it.expired && repayableAmount.toMoney().toDouble() > 0.0
                }
                showApiSuccess()
            }

            // Only a failed credit load reaches these error pages; a failed repayment goes to the
            // toast below instead.
            repaymentBeanErr.observe(this@RepaymentImmediateActivity) {
                if (isNoNetwork(it)) {
                    showNoNetwork()
                } else {
                    showApiError()
                }
            }


            repaymentCreditSuc.observe(this@RepaymentImmediateActivity){
                dismissLoadingDialog()
                //还款成功
                ARouter.getInstance()
                    .build("/app/repaymentPaySuc")
                    .navigation()
                // Finishing removes this form from the back stack, so going back from the success
                // screen does not return to it.
                finish()
            }


            repaymentCreditErr.observe(this@RepaymentImmediateActivity){
                dismissLoadingDialog()
                // The failure value is passed straight to toast as the message.
                toast(it)
            }
        }
    }

    override fun providerVMClass(): Class<WalletViewModel> {
        return WalletViewModel::class.java
    }
}
