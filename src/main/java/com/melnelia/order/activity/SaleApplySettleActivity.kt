/*
 * Collects what is needed to apply for settlement on a batch of orders passed in the intent. On
 * start it shows the project and payer, fills the list with the orders and asks the view model for
 * their totals. The calcSettleBean observer stores the entry amount in currentMoney and recomputes
 * the pending amount, which the adapter's callback also recomputes when a row's discount changes.
 * An optional photo is uploaded and its URL is kept in imageUrl. Confirming sends every order id
 * with its discount, the photo URL and the remark, and LiveData observers handle each reply.
 */
package com.melnelia.order.activity

import android.app.Activity
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.CalcSettleTotalBean
import com.melnelia.base.entity.OrderDetailBean
import com.melnelia.base.entity.OrderItemBean
import com.melnelia.base.entity.SaleSettleBean
import com.melnelia.base.entity.SaleSettleOrder
import com.melnelia.base.op.UploadPicOp
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.PicSelectUtil
import com.melnelia.base.util.PreviewUtil
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindVerticalItemNormalDecoration
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.toMoney
import com.melnelia.base.util.ext.toast
import com.melnelia.base.util.ext.visible
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivitySaleApplySettleBinding
import com.melnelia.order.adapter.ApplySettleAdapter
import java.math.BigDecimal

@Route(path = "/app/saleApplySettle")
class SaleApplySettleActivity : BaseActivity<ActivitySaleApplySettleBinding, CommonViewModel>() {
    /**
     * Intent extras are read once on first use, and an empty string stands in when an extra is
     * missing.
     */
    private val deptId by lazy{
        intent?.getStringExtra("deptId")?:""
    }
    private val projectId by lazy{
        intent?.getStringExtra("projectId")?:""
    }
    private val projectName by lazy {
        intent?.getStringExtra("projectName")?:""
    }
    private val paymentCompanyId by lazy{
        intent?.getStringExtra("paymentCompanyId")?:""
    }
    private val paymentCompanyName by lazy {
        intent?.getStringExtra("paymentCompanyName")?:""
    }
    private var imageUrl = ""//结算单照片
    private var currentMoney = ""//入账金额
    /**
     * The callback ties list edits to the pending amount, so changing a discount recomputes it
     * straight away.
     */
    private val adapter by lazy {
        ApplySettleAdapter().setCalcCallback {
            updateSettleAmount()
        }
    }

    /**
     * Pending amount is the entry amount minus the sum of every row's settleDiscount, rounded
     * half-up to 2 places: 1000.00 with discounts 50.5 and 20 gives 929.50.
     */
    private fun updateSettleAmount(){
        // currentMoney stays empty until the first totals reply arrives, and BigDecimal("") would
        // throw, so edits before then change nothing.
        if(currentMoney.isNotEmpty()) {
            val moneyBigDecimal = BigDecimal(currentMoney)//入账金额
            // Each row's discount goes through isNullEmpty("0") before parsing, the same way
            // confirmSettle sends it.
            val totalMoney =
                adapter.data.fold(BigDecimal.valueOf(0)) { head, element ->
                    head.add(
                        BigDecimal(element.settleDiscount.isNullEmpty("0"))
                    )
                }//减免金额
            val settleMoney = moneyBigDecimal.subtract(totalMoney).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
            binding.settleMoney.text = "待结算金额 ￥$settleMoney"
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val orderList = intent?.getSerializableExtra("bean")
        // The orders arrive as a serialized array, and without one there is nothing to settle, so
        // the screen closes.
        if(orderList is Array<*>){
            orderList as Array<OrderDetailBean>
            binding.projectName.text = projectName
            binding.payCompanyName.text = paymentCompanyName
            binding.applyProductRcv.apply {
                linearLayoutVertical().bindVerticalItemNormalDecoration()
                    .bindAdapter(this@SaleApplySettleActivity.adapter)
                    .addOnItemClickListener { _, _, _ ->

                    }.setList(orderList.toMutableList())
            }

            // Totals are asked for by order id alone, and the reply drives the produced count, the
            // entry amount and the pending amount.
            mViewModel.saleSettleTotal(
                CalcSettleTotalBean(adapter.data.map {
                    OrderItemBean(orderId = it.orderId)
                })
            )//联动刷新 待结算
        }else{
            finish()
        }
    }

    override fun onClick() {
        binding.apply{
            // Tapping the pending amount repeats the totals request, which is the retry that the
            // error text set by calcSettleBeanErr offers.
            settleMoney.invoke {
                mViewModel.saleSettleTotal(
                    CalcSettleTotalBean(adapter.data.map {
                        OrderItemBean(orderId = it.orderId)
                    })
                )//非联动刷新 待结算
            }

            addPic.invoke {
                // The same view picks and uploads a photo while none is set, and previews the
                // current photo once one is.
                if(imageUrl.isEmpty()) {
                    PicSelectUtil.openSinglePic(this@SaleApplySettleActivity) {
                        // The loading dialog is dismissed by both the uploadSuc and uploadErr
                        // observers.
                        showLoadingDialog()
                        mViewModel.uploadFile(it,UploadPicOp.APPLY_SETTLE)
                    }
                }else{
                    PreviewUtil.singlePreview(addPic,imageUrl)
                }
            }

            // Clearing imageUrl returns the add button to picking mode and means no photo is sent
            // on confirm.
            delete.invoke {
                imageUrl = ""
                addPic.setImageResource(R.mipmap.ic_upload_img_add)
                delete.gone()
            }

            confirmSettle.invoke {
                // imageUrl may still be empty here, so the request can go out without a photo.
                showLoadingDialog()
                mViewModel.saleSettle(
                    SaleSettleBean(adapter.data.map {
                        SaleSettleOrder(discountAmount = it.settleDiscount.isNullEmpty("0"),
                            orderId = it.orderId)
                    },settlePhoto = imageUrl, settleRemark = reason.obtainText())
                )
            }
        }
    }

    override fun startObserve() {
        mViewModel.apply {
            calcSettleBean.observe(this@SaleApplySettleActivity) {
                binding.producedCount.text = "${it.producedCount}吨"
                // currentMoney has to be set before updateSettleAmount runs, since that method
                // parses it.
                currentMoney = "${it.realityPrice.toMoney()}"
                binding.totalMoney.text = "￥$currentMoney"
                updateSettleAmount()
            }
            calcSettleBeanErr.observe(this@SaleApplySettleActivity) {
                binding.settleMoney.text = "获取待结算金额失败，点击重试"
            }

            uploadSuc.observe(this@SaleApplySettleActivity){
                dismissLoadingDialog()
                imageUrl = it
                GlideUtil.loadUrl(binding.addPic,imageUrl)
                binding.delete.visible()
            }
            uploadErr.observe(this@SaleApplySettleActivity){
                dismissLoadingDialog()
                it.toast()
            }

            saleSettleSuc.observe(this@SaleApplySettleActivity){
                dismissLoadingDialog()
                // The result is set before finish so that the caller receives RESULT_OK.
                setResult(Activity.RESULT_OK)
                finish()
                "申请结算成功".toast()
            }
            saleSettleErr.observe(this@SaleApplySettleActivity){
                dismissLoadingDialog()
                it.toast()
            }
        }
    }

    override fun providerVMClass() = CommonViewModel::class.java
}
