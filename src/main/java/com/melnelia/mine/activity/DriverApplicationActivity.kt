/*
 * Shows a paged list of driver applications filtered by an apply status, using the view model's
 * getDriverApply for every load. Initial load, pull-to-refresh, retry and the refresh event all
 * reset page to 1, while load-more reuses the current page. Results come back through
 * startObserve, which sets hasMore and hands records to renderApplies to replace or append them
 * and advance page. The filter popup changes applyStatus and then posts the refresh event that
 * bindLiveEvent handles. The invite button fetches the captain config and navigates with its
 * fleetId.
 */
package com.melnelia.mine.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.DriverApplyBean
import com.melnelia.base.op.ApplyStatusOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.addOnLoadMoreListener
import com.melnelia.base.util.ext.addOnRetryListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindVerticalItemNormalDecoration
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.loadMoreComplete
import com.melnelia.base.util.ext.loadMoreEnd
import com.melnelia.base.util.ext.loadMoreFail
import com.melnelia.base.util.ext.postRefreshDriverApply
import com.melnelia.base.util.ext.receiveLctEventBus
import com.melnelia.base.util.ext.setErrorView
import com.melnelia.base.util.ext.setLoadingView
import com.melnelia.base.util.ext.setNoDataView
import com.melnelia.base.util.ext.setNoNetworkView
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityDriverApplicationBinding
import com.melnelia.mine.adapter.DriverApplyAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener

@Route(path = "/app/driverApplication")
class DriverApplicationActivity :
    BaseActivity<ActivityDriverApplicationBinding, CommonViewModel>(),
    OnRefreshListener,
    OnLoadMoreListener {

    /**
     * Set from the last successful response and read by onLoadMore and the error observer, so it
     * decides whether a failure shows the load-more fail footer or a full error view.
     */
    private var hasMore = false

    private var applyStatus = ApplyStatusOp.AUDIT

    /**
     * Next page to request; a value of 1 makes renderApplies replace the list instead of
     * appending.
     */
    private var page = 1

    private val adapter: DriverApplyAdapter by lazy { DriverApplyAdapter() }

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    /**
     * Fired by postRefreshDriverApply after a filter change, so the reload uses the new
     * applyStatus from page 1.
     */
    override fun bindLiveEvent() = receiveLctEventBus("refreshDriverApply", this) {
        page = 1
        mViewModel.getDriverApply(applyStatus, page)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.driverApplySrf.setOnRefreshListener(this)
        binding.driverApplyRcv.linearLayoutVertical()
            .bindVerticalItemNormalDecoration()
            .bindAdapter(adapter)
            .addOnLoadMoreListener(this)
            .addOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/app/driverApplicationDetail").withString("id", adapter.data[position].applyId).navigation()
            }.addOnRetryListener {
                // Retry restarts from the first page and shows the loading view while the request
                // runs.
                page = 1
                adapter.setLoadingView()
                mViewModel.getDriverApply(applyStatus, page)
            }
        adapter.setLoadingView()
        mViewModel.getDriverApply(applyStatus, page)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        mViewModel.getDriverApply(applyStatus, page)
    }

    override fun onLoadMore() {
        // With no more pages, the footer is ended without making a request.
        if (hasMore) {
            mViewModel.getDriverApply(applyStatus, page)
        } else {
            adapter.loadMoreEnd()
        }
    }

    override fun onClick(): Unit = with(binding) {
        driverApplyTb.rightView.invoke {
            DialogUtil.showDriverApplyFilterPop(this@DriverApplicationActivity, applyStatus) {
                // The status is stored before the event is posted so the refresh handler reads the
                // new filter.
                applyStatus = ApplyStatusOp.typeOf(it)
                postRefreshDriverApply()
            }
        }
        // Shows a loading dialog that both captainConfig observers dismiss, on success and on
        // error.
        invent.invoke {
            showLoadingDialog()
            mViewModel.getCaptainConfig()
        }
    }

    private fun renderApplies(list: List<DriverApplyBean>) {
        // An empty result shows the no-data view instead of touching the list.
        if (list.isEmpty()) {
            adapter.setNoDataView()
        } else {
            if (page == 1) {
                adapter.setList(list)
            } else {
                adapter.addData(list)
            }
        }
        // Page advances only when more remain. For example, with 3 pages, loading page 1 sets page
        // to 2. Loading page 3 gives 3 < 3, which is false, so page stays.
        if (hasMore) page++
        adapter.loadMoreComplete()
    }

    override fun startObserve() = with(mViewModel) {
        driverApplyBeanSuc.observe(this@DriverApplicationActivity) {
            binding.driverApplySrf.finishRefresh(200)
            // Computed against the page just loaded, before renderApplies increments it.
            hasMore = page < it.pages
            renderApplies(it.records)
        }
        driverApplyBeanErr.observe(this@DriverApplicationActivity) {
            binding.driverApplySrf.finishRefresh(200)
            // When more pages were expected, the failure marks only the load-more footer.
            // Otherwise the whole list shows a no-network or error view.
            if (hasMore) {
                adapter.loadMoreFail()
            } else {
                if (isNoNetwork(it)) adapter.setNoNetworkView() else adapter.setErrorView()
            }
        }
        // A successful config opens the invite screen with its fleetId.
        captainConfigBean.observe(this@DriverApplicationActivity) {
            dismissLoadingDialog()
            ARouter.getInstance().build("/app/driverInvent")
                .withString("fleetId", it.fleetId)
                .navigation()
        }
        captainConfigBeanErr.observe(this@DriverApplicationActivity) {
            dismissLoadingDialog()
            toast(it)
        }
    }

}
