/*
 * Shows the sale contacts of one department in a pull-to-refresh list, and dials an entry's phone
 * number when it is tapped. initView sets up the list and sends the first request. Pull-to-refresh
 * and the retry view send the same request again. startObserve turns the view model's success and
 * error LiveData into list content, an empty-state view or an error view.
 */
package com.melnelia.order.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.SaleBean
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.addOnRetryListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindVerticalItemNormalDecoration
import com.melnelia.base.util.ext.callPhone
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.setErrorView
import com.melnelia.base.util.ext.setLoadingView
import com.melnelia.base.util.ext.setNoDataView
import com.melnelia.base.util.ext.setNoNetworkView
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.CommonTitleSrfRcvMaginBinding
import com.melnelia.order.adapter.ContactScheduleAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

@Route(path = "/app/contactSchedule")
class ContactScheduleActivity :
    BaseActivity<CommonTitleSrfRcvMaginBinding, CommonViewModel>(),
    OnRefreshListener {

    /**
     * Falls back to an empty string when the intent has no "deptId" extra, and this value is
     * passed unchanged to every request.
     */
    private val deptId: String by lazy {
        intent?.getStringExtra("deptId") ?: ""
    }

    private val adapter: ContactScheduleAdapter by lazy {
        ContactScheduleAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            commonTb.setTitle("\u8054\u7cfb\u8c03\u5ea6")
            commonSrf.setOnRefreshListener(this@ContactScheduleActivity)
            commonRcv.linearLayoutVertical().bindVerticalItemNormalDecoration().bindAdapter(adapter).addOnItemClickListener { _, _, p ->
                val sale = (adapter.data[p] as SaleBean)
                // A contact with a null phone does nothing when tapped.
                sale.phone?.run {
                    callPhone(this@ContactScheduleActivity)
                }
            }.addOnRetryListener {
                // Retry goes back to the loading view before it asks for the data again, so the
                // error view does not stay on screen while the request runs.
                adapter.setLoadingView()
                mViewModel.saleContactSchedule(deptId)
            }
        }
        // The first load shows the loading view, while a later pull-to-refresh keeps the current
        // list until the result replaces it.
        adapter.setLoadingView()
        mViewModel.saleContactSchedule(deptId)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.saleContactSchedule(deptId)
    }

    override fun startObserve() {
        mViewModel.run {
            saleBean.observe(this@ContactScheduleActivity) {
                // The refresh header is closed on both success and error with a 200 ms delay, so
                // it never stays open whichever result arrives.
                binding.commonSrf.finishRefresh(200)
                // An empty result shows the no-data view instead of an empty list.
                if (it.isEmpty()) {
                    adapter.setNoDataView()
                } else {
                    adapter.setList(it)
                }
            }

            saleBeanErr.observe(this@ContactScheduleActivity) {
                binding.commonSrf.finishRefresh(200)
                // A no-network failure gets its own view, and any other error gets the generic
                // error view.
                if (isNoNetwork(it)) {
                    adapter.setNoNetworkView()
                } else {
                    adapter.setErrorView()
                }
            }
        }
    }

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java
}
