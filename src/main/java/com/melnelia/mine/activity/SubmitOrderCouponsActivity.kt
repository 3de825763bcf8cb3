/*
 * Lets the user pick a coupon while submitting an order. It loads coupons for the product ids
 * passed in the "productIdS" extra. Tapping a coupon returns it as the "bean" result with
 * RESULT_OK and closes the screen. The header returns a blank string in place of a coupon. The
 * list is not paged, so each result replaces the whole list.
 */
package com.melnelia.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.util.ext.*
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.CommonTitleSrfRcvMaginBinding
import com.melnelia.databinding.HeadChooseSalesBinding
import com.melnelia.mine.adapter.CouponsRecordAdapter
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.io.Serializable

/**
 * description :提交订单--优惠券列表
 */
@Route(path = "/app/submitOrderCoupons")
class SubmitOrderCouponsActivity : BaseActivity<CommonTitleSrfRcvMaginBinding, CommonViewModel>(),
    OnRefreshListener {

    /**
     * Falls back to an empty string when the extra is absent; the same value is sent on the first
     * load, on retry and on refresh.
     */
    private val productIds by lazy { intent?.getStringExtra("productIdS") ?: "" }

    // header inflated into the list's parent through the binding's static inflate method
    private val headBinding by lazy {
        // The static inflate(LayoutInflater, ViewGroup, boolean) is called with a null receiver
        // and attach set to false, so the list's parent only supplies layout params;
        // Boolean::class.java is the primitive boolean type that this signature needs.
        val parent = binding.commonRcv.parent as ViewGroup
        HeadChooseSalesBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as HeadChooseSalesBinding
    }
    private val adapter by lazy { CouponsRecordAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        binding.commonTb.setTitle("优惠券")
        binding.commonSrf.setOnRefreshListener(this)
        binding.commonRcv
            .linearLayoutVertical()
            .bindItemDecoration(
                SpacesItemDecoration(this).setParam(
                    R.color.bg_default,
                    10f.dp2pxToInt
                )
            )
            .bindAdapter(adapter)
            .addOnItemClickListener { _, _, position ->
                val intent = Intent()
                intent.putExtra("bean", adapter.data[position] as Serializable)
                setResult(RESULT_OK, intent)
                finish()
            }
            .addOnRetryListener {
                adapter.setLoadingView()
                mViewModel.getSubmitOrderCoupons(productIds)
            }
        // Removing first keeps the header from being added twice if initView runs again on the
        // same adapter.
        adapter.removeHeaderView(headBinding.root)
        adapter.addHeaderView(headBinding.root)
        // Keeps the header, and so the no-coupon choice, visible over the loading, empty and error
        // views.
        adapter.headerWithEmptyEnable = true
        adapter.setLoadingView()
        mViewModel.getSubmitOrderCoupons(productIds)
    }

    override fun onClick() {
        // The block set on the header root returns a blank "bean" so the caller gets a result
        // without a coupon.
        headBinding.root.invoke {
            val intent = Intent()
            intent.putExtra("bean", "")
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun providerVMClass(): Class<CommonViewModel> {
        return CommonViewModel::class.java
    }

//刷新
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Unlike retry, refresh shows no loading view; the current list stays until the result
        // arrives.
        mViewModel.getSubmitOrderCoupons(productIds)
    }

    override fun startObserve() {
        mViewModel.couponsUseBeans.observe(this) {
            binding.commonSrf.finishRefresh(200)
            if (it.isEmpty()) adapter.setNoDataView()
            else adapter.setList(it)
        }
        mViewModel.couponsUseBeansErr.observe(this) {
            binding.commonSrf.finishRefresh(200)
            if (isNoNetwork(it))
                adapter.setNoNetworkView()
            else
                adapter.setErrorView()
        }
    }
}
