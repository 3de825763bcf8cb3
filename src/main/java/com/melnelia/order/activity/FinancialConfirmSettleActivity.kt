/*
 * Collects a received amount, an optional receipt photo and a remark, asks for confirmation in a
 * dialog, then submits them as a finance settlement through the shared view model. Photo upload
 * and submission both run asynchronously: the click handlers show a loading dialog and call the
 * view model, and the observers in startObserve dismiss it and apply the result. picUrl is the
 * state they share. When it is empty, tapping the image opens the picker. When it is set, tapping
 * previews the photo and the delete button is shown. A successful submission calls
 * postRefreshOrderDetail and postRefreshWorkList, then closes the screen.
 */
package com.melnelia.order.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.FinancialSettlementBean
import com.melnelia.base.op.UploadPicOp
import com.melnelia.base.op.WorkTargetTypeOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.PicSelectUtil
import com.melnelia.base.util.PreviewUtil
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.postRefreshOrderDetail
import com.melnelia.base.util.ext.postRefreshWorkList
import com.melnelia.base.util.ext.visible
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityFinancialConfirmSettleBinding

@Route(path = "/app/financialConfirmSettle")
class FinancialConfirmSettleActivity : BaseActivity<ActivityFinancialConfirmSettleBinding, CommonViewModel>() {

    /**
     * Read lazily from the "orderId" extra, falling back to an empty string when absent; it is
     * sent as orderNo in the settlement.
     */
    private val orderNo by lazy {
        intent?.getStringExtra("orderId") ?: ""
    }

    /**
     * Filled by the uploadSuc observer and cleared by del; it is sent as receiptPhoto even when
     * still empty.
     */
    private var picUrl = ""

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun onClick() {
        binding.apply {
            receiptPriceCsl.invoke {
                // The text returned by the dialog replaces receiptPrice, and the same field's hint
                // is passed into the dialog.
                DialogUtil.showNumberEditBox(
                    this@FinancialConfirmSettleActivity,
                    2,
                    receiptPrice.hint.toString()
                ) {
                    receiptPrice.setText(it)
                }
            }
            addPic.invoke {
                // An empty picUrl means no photo yet, so the tap picks one; otherwise the tap
                // previews the current photo.
                if (picUrl.isEmpty()) {
                    PicSelectUtil.openSinglePic(this@FinancialConfirmSettleActivity) {
                        // This loading dialog stays up until the uploadSuc or uploadErr observer
                        // dismisses it.
                        showLoadingDialog()
                        mViewModel.uploadFile(it, UploadPicOp.SETTLE)
                    }
                } else {
                    PreviewUtil.singlePreview(addPic, picUrl)
                }
            }
            del.invoke {
                // Clearing picUrl puts addPic back into picker mode, and the placeholder image and
                // hidden delete button match that state.
                picUrl = ""
                addPic.setImageResource(R.mipmap.ic_upload_img_add)
                del.gone()
            }
            submit.invoke {
                // Only the price is required, and its hint doubles as the toast message; the
                // remark and photo may be empty.
                if (receiptPrice.obtainText().isEmpty()) {
                    receiptPrice.hint.toString().toast()
                    return@invoke
                }
                // The confirm callback rereads the fields when it builds the bean, so the
                // submitted values are whatever the views hold when confirmed.
                DialogUtil.showFinancialConfirmSettleDialog(
                    this@FinancialConfirmSettleActivity,
                    receiptPrice.obtainText(),
                    reason.obtainText(),
                    picUrl
                ) {
                    showLoadingDialog()
                    mViewModel.financeSettlePlan(
                        FinancialSettlementBean(
                            orderNo = orderNo,
                            receiptPhoto = picUrl,
                            receiptPrice = receiptPrice.obtainText(),
                            remark = reason.obtainText()
                        )
                    )
                }
            }
        }
    }

    /**
     * Each observer pairs with a call made in onClick and dismisses the loading dialog before
     * handling the result.
     */
    override fun startObserve() {
        mViewModel.apply {
            uploadSuc.observe(this@FinancialConfirmSettleActivity) {
                dismissLoadingDialog()
                picUrl = it
                GlideUtil.loadUrl(binding.addPic, picUrl)
                binding.del.visible()
            }
            uploadErr.observe(this@FinancialConfirmSettleActivity) {
                dismissLoadingDialog()
                it.toast()
            }
            settlePlanSuc.observe(this@FinancialConfirmSettleActivity) {
                dismissLoadingDialog()
                postRefreshOrderDetail()
                postRefreshWorkList(WorkTargetTypeOp.ORDER.type)
                "提交成功".toast()
                finish()
            }
            settlePlanErr.observe(this@FinancialConfirmSettleActivity) {
                dismissLoadingDialog()
                it.toast()
            }
        }
    }

    override fun providerVMClass() = CommonViewModel::class.java
}
