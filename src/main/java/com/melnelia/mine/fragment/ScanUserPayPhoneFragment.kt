/*
 * Shows one upload record from an ApplyTransferRecordBean as a single-item vertical list rendered
 * by ScanReceiptAdapter. The bean travels through the fragment arguments: newInstance stores it
 * under "bean" and initView reads it back, building the list only when the value has that type.
 */
package com.melnelia.mine.fragment

import androidx.core.os.bundleOf
import com.melnelia.base.app.BaseLazyFragment
import com.melnelia.base.entity.ApplyTransferRecordBean
import com.melnelia.base.entity.UploadReceiptEntity
import com.melnelia.base.util.ext.*
import com.melnelia.base.vm.WalletViewModel
import com.melnelia.databinding.CommonRcvBinding
import com.melnelia.order.adapter.ScanReceiptAdapter

/**
 * 根据传入的 ApplyTransferRecordBean，上传的图片由 ScanReceiptAdapter处理成展示
 */
open class ScanUserPayPhoneFragment : BaseLazyFragment<CommonRcvBinding, WalletViewModel>() {
    companion object Factory {
        /**
         * Use this rather than the constructor; otherwise the arguments lack the bean and initView
         * shows nothing.
         */
        fun newInstance(applyTransferRecordBean: ApplyTransferRecordBean): ScanUserPayPhoneFragment {
            val fragment = ScanUserPayPhoneFragment()
            fragment.arguments = bundleOf(Pair("bean", applyTransferRecordBean))
            return fragment
        }
    }

    override fun providerVMClass(): Class<WalletViewModel> = WalletViewModel::class.java

    private val adapter by lazy { ScanReceiptAdapter() }

    override fun initView() {
        val bean = arguments?.getSerializable("bean")
        if (bean is ApplyTransferRecordBean) {
            binding.commonRcv.linearLayoutVertical()
                .bindAdapter(adapter)
                .addOnItemClickListener { _, _, _ ->

                }.apply {
                    // transferPhoto is split on commas, so "a.jpg,b.jpg" yields two photos and an
                    // empty string yields one empty entry; all photos share the record's
                    // createTime.
                    val datas = UploadReceiptEntity(
                        bean.createTime,
                        arrayListOf(*bean.transferPhoto.split(",").toTypedArray())
                    )
                    this.setList(arrayListOf(datas))
                }
        }
    }

    override fun lazyLoad() {

    }
}
