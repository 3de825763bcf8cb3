package com.melnelia.order.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.util.ext.addOnRetryListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.setErrorView
import com.melnelia.base.util.ext.setLoadingView
import com.melnelia.base.util.ext.setNoDataView
import com.melnelia.base.util.ext.setNoNetworkView
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.CommonTitleSrfRcvBinding
import com.melnelia.order.adapter.PlanApplyRecordAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 计划变更记录：计划的全部修改申请与审批
 */
@Route(path = "/app/planModifyRecord")
class PlanModifyRecordActivity : BaseActivity<CommonTitleSrfRcvBinding, CommonViewModel>(), OnRefreshListener {

    private val planNo: String by lazy { intent?.getStringExtra("planId") ?: "" }

    private val adapter: PlanApplyRecordAdapter by lazy { PlanApplyRecordAdapter() }

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        binding.commonTb.setTitle("计划变更记录")
        binding.commonSrf.setOnRefreshListener(this)
        binding.commonRcv.linearLayoutVertical().bindAdapter(adapter).addOnRetryListener {
            adapter.setLoadingView()
            mViewModel.getTempPlanAll(planNo)
        }
        adapter.setLoadingView()
        mViewModel.getTempPlanAll(planNo)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.getTempPlanAll(planNo)
    }

    override fun startObserve() {
        mViewModel.run {
            planTempBean.observe(this@PlanModifyRecordActivity) {
                binding.commonSrf.finishRefresh(200)
                val records = it.recordVOList.orEmpty()
                if (records.isEmpty()) {
                    adapter.setNoDataView()
                } else {
                    adapter.setList(records)
                }
            }
            planTempBeanErr.observe(this@PlanModifyRecordActivity) {
                binding.commonSrf.finishRefresh(200)
                if (isNoNetwork(it)) adapter.setNoNetworkView() else adapter.setErrorView()
            }
        }
    }
}
