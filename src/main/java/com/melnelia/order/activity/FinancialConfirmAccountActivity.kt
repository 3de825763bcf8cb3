/*
 * Lets a finance user confirm that an order's payment has arrived. The launching intent supplies
 * an OrderDetailBean, which pre-fills the transfer remark and amount; the arrival time starts at
 * the current time. The user can preview the payment certificate, pick another time from a screen
 * opened for result with request code 1, or type a new amount in a number dialog. Submitting shows
 * a confirmation dialog, then calls financeApprovalOrder on CommonViewModel. Its success LiveData
 * refreshes the order detail and work list and closes the screen, while its error LiveData shows a
 * toast.
 */
package com.melnelia.order.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.OrderDetailBean
import com.melnelia.base.op.WorkTargetTypeOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.PreviewUtil
import com.melnelia.base.util.TimeUtil
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.postRefreshOrderDetail
import com.melnelia.base.util.ext.postRefreshWorkList
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityFinancialConfirmAccountBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

//后台确认到账 确认到账页面
@Route(path = "/app/financialConfirmAccount")
class FinancialConfirmAccountActivity : BaseActivity<ActivityFinancialConfirmAccountBinding, CommonViewModel>() {

    private var orderNo: String = ""
    private var payRemark: String = ""
    private var certificate: String = ""
    /**
     * Starts as the bean's price and is replaced by whatever the number dialog returns, so the
     * shown amount and the submitted amount stay the same value.
     */
    private var orderPrice: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra or one of another type toasts and calls finish(), but execution
        // continues, so the fields below are still set from the empty defaults.
        when (val obj = intent?.getSerializableExtra("bean")) {
            is OrderDetailBean -> {
                orderNo = obj.orderNo
                payRemark = obj.payRemark ?: ""
                certificate = obj.certificate ?: ""
                orderPrice = obj.orderPrice
            }
            else -> {
                toast("参数异常")
                finish()
            }
        }
        binding.transRemark.setText(payRemark)
        binding.arriveTime.setText(TimeUtil.date2String(Date(), SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)))
        binding.arrivePrice.setText(orderPrice)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1, from the time picker launched in onClick, is handled; the chosen
        // time comes back in the TimeChoose extra.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                1 -> {
                    binding.arriveTime.setText(data.getStringExtra("TimeChoose"))
                }
            }
        }
    }

    override fun onClick() {
        binding.transPic.invoke {
            PreviewUtil.singlePreview(binding.transPic, certificate, this@FinancialConfirmAccountActivity)
        }
        binding.arriveTimeCsl.invoke {
            ARouter.getInstance().build("/app/timeChoose").withString("title", binding.arriveTimeTv.obtainText()).navigation(this@FinancialConfirmAccountActivity, 1)
        }
        binding.arrivePriceCsl.invoke {
            DialogUtil.showNumberEditBox(this@FinancialConfirmAccountActivity, 2, "请输入到账金额") {
                orderPrice = it
                binding.arrivePrice.setText(orderPrice)
            }
        }
        binding.submit.invoke {
            DialogUtil.showFinancialConfirmAccountDialog(
                    this@FinancialConfirmAccountActivity, binding.arriveTime.obtainText(), orderPrice, binding.reason.obtainText()
            ) {
                // The displayed time is parsed with the same yyyy-MM-dd HH:mm pattern used to fill
                // it, then reformatted by date2String's default format before sending.
                mViewModel.financeApprovalOrder(orderNo, true, binding.reason.obtainText(),
                        TimeUtil.date2String(TimeUtil.string2Date(binding.arriveTime.obtainText(), SimpleDateFormat("yyyy-MM-dd HH:mm"))), orderPrice)
            }
        }
    }

    override fun startObserve() {
        mViewModel.approvalOrderSuc.observe(this) {
            // On success the refresh events are posted before finish(), so screens listening for
            // them reload after this approval.
            dismissLoadingDialog()
            postRefreshOrderDetail()
            postRefreshWorkList(WorkTargetTypeOp.ORDER.type)
            finish()
        }
        mViewModel.approvalOrderErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }
    }

    override fun providerVMClass(): Class<CommonViewModel> {
        return CommonViewModel::class.java
    }

}
