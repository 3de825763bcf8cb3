/*
 * Shows the scanned receipts for one plan driver, loading them through CommonViewModel.scanReceipt
 * at start, on retry and on pull-to-refresh. The success observer groups receipt URLs by creation
 * time into UploadReceiptEntity rows, and it enables uploading only while fewer than
 * MAX_RECEIPT_COUNT URLs are listed. Clicking upload opens a photo picker dialog whose actions
 * receive this activity. The internal suspend helpers show the loading dialog; on success they
 * reload the list and dismiss it, and on failure they toast the error and dismiss it.
 */
package com.melnelia.order.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.UploadReceiptEntity
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.op.MoreMenuOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.ext.addOnRetryListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.postRefreshDriverStatus
import com.melnelia.base.util.ext.setErrorView
import com.melnelia.base.util.ext.setLoadingView
import com.melnelia.base.util.ext.setNoDataView
import com.melnelia.base.util.ext.setNoNetworkView
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityUploadScanReceiptBinding
import com.melnelia.order.adapter.ScanReceiptAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

@Route(path = "/app/uploadScanReceipt")
class UploadScanReceiptActivity : BaseActivity<ActivityUploadScanReceiptBinding, CommonViewModel>(),
    OnRefreshListener {

    companion object {
        /**
         * Cap on the total receipt URLs across all groups; at 6 or more the upload button is
         * disabled.
         */
        const val MAX_RECEIPT_COUNT = 6
    }

    /**
     * A missing intent or extra yields false, which hides the upload button.
     */
    private val driverFlag by lazy { intent?.getBooleanExtra("isDriver", false) ?: false }

    /**
     * Empty string when the extra is absent; it is passed unchanged to every scanReceipt call.
     */
    internal val planDriverId by lazy { intent?.getStringExtra("planDriverId") ?: "" }

    /**
     * Reused across results and cleared before each regrouping, so times from an earlier load
     * don't linger.
     */
    private var receiptMap = hashMapOf<String, ArrayList<String>>()

    internal val adapter by lazy { ScanReceiptAdapter() }

    override fun providerVMClass(): Class<CommonViewModel> {
        return CommonViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.uploadReceipt.isVisible = driverFlag
        binding.refreshLayout.setOnRefreshListener(this)
        binding.receiptRcv
            .linearLayoutVertical()
            .bindAdapter(adapter)
            .addOnRetryListener {
                // Restore the loading view before requesting again so the error view is replaced
                // while the request runs.
                adapter.setLoadingView()
                mViewModel.scanReceipt(planDriverId)
            }
        adapter.setLoadingView()
        mViewModel.scanReceipt(planDriverId)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.scanReceipt(planDriverId)
    }

    override fun onClick() {
        binding.uploadReceipt.invoke {
            DialogUtil.showPicSel(
                this@UploadScanReceiptActivity,
                arrayOf(MoreMenuOp.TAKE_PICTURES, MoreMenuOp.PHOTO_GRAPH),
                TakePhotoAction(this@UploadScanReceiptActivity),
                PickMultiplePhotosAction(this@UploadScanReceiptActivity)
            )
        }
    }

    override fun startObserve() {
        mViewModel.receiptListBeanSuc.observe(this) {
            binding.refreshLayout.finishRefresh(200)
            // An empty result re-enables upload and passes the upload button's text to the no-data
            // view.
            if (it.isEmpty()) {
                adapter.setNoDataView(binding.uploadReceipt.obtainText())
                binding.uploadReceipt.isEnabled = true
            } else {
                // group receipt urls by their creation time
                receiptMap.clear()
                // Example: items with times A, A, B give A→[r1, r2] and B→[r3], one row per
                // distinct time.
                it.forEach { item ->
                    if (receiptMap.containsKey(item.createTime)) {
                        val list = receiptMap[item.createTime]
                        list!!.add(item.receipt)
                    } else {
                        receiptMap[item.createTime] = arrayListOf(item.receipt)
                    }
                }
                // HashMap key order is unspecified, so row order need not follow creation time.
                val list = receiptMap.keys.map { key ->
                    UploadReceiptEntity(key, receiptMap[key]!!)
                }.toList()
                adapter.setList(list)
                // Counts every URL across all rows; for example, groups of 4 and 2 give 6, which
                // disables upload.
                binding.uploadReceipt.isEnabled = adapter.data.map { it.url }.flatten().size < MAX_RECEIPT_COUNT
            }
        }

        mViewModel.receiptListBeanErr.observe(this) {
            binding.refreshLayout.finishRefresh(200)
            // Shows the no-network view when isNoNetwork classifies the error that way, otherwise
            // the generic error view.
            if (isNoNetwork(it)) adapter.setNoNetworkView() else adapter.setErrorView()
        }

    }

    internal suspend fun showLoadingCoroutine() = this.showLoadingDialog()

    internal suspend fun uploadSuccessCoroutine() {
        toast("上传成功")
        postRefreshDriverStatus()
        // Reloads the list so the observer regroups the rows and recomputes the upload limit.
        this.mViewModel.scanReceipt(this.planDriverId, true)
        this.dismissLoadingDialog()
    }

    internal suspend fun uploadErrorCoroutine(err: Exception) {
        toast(err.getErrorMsg())
        this.dismissLoadingDialog()
    }

}
