/*
 * Shows the drivers assigned to one dispatch order as a paged list, with pull-to-refresh,
 * load-more, retry, and per-driver weight edit and delete actions. A header holds the dispatch
 * details, and the product plan found through that dispatch's plan number. The fields page and
 * hasMore carry the paging position. Each list response sets hasMore first, then updateDriverList
 * advances page. Refresh, retry and the refresh event restart from page 1. A successful delete or
 * weight edit posts an event that this same screen receives, which reloads the list.
 */
package com.melnelia.order.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.PlanDriverBean
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.ext.*
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivitySaleZtCarBinding
import com.melnelia.order.adapter.SaleZTCarAdapter
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener

/**
 * Opened by path through ARouter, and reads the extras planDispatchId and userId from the
 * launching intent.
 */
@Route(path = "/app/saleZTCars")
class SaleZTCarActivity : BaseActivity<ActivitySaleZtCarBinding, CommonViewModel>(),
    OnRefreshListener, OnLoadMoreListener {

    /**
     * 调度单id
     */
    private val dispatchId: String by lazy { intent?.getStringExtra("planDispatchId").orEmpty() }
    /**
     * Both row actions show the loading dialog before calling the view model; the updatePlanWeight
     * and delPlanDriver observers dismiss it on success or error.
     */
    private val adapter: SaleZTCarAdapter by lazy {
        // Entered tonnage over 999.99 is rejected with a toast and sends no request, so 1000 is
        // refused while 999.99 is submitted.
        SaleZTCarAdapter(editBlock = { planDriverId ->
            DialogUtil.showNumberEditBox(this, 2, "请输入每车运输吨数",
                submitBlock = {
                    if (it.changeDouble() > 999.99) {
                        "每车运输吨数不能大于999.99吨".toast()
                    } else {
                        showLoadingDialog()
                        mViewModel.updatePlanWeightLimit(planDriverId, it)
                    }
                })
        }, delBlock = { planDriverId ->
            showLoadingDialog()
            mViewModel.delPlanDriver(planDriverId)
        })
    }
    /**
     * Only forwarded to the choose-car screen; nothing else here reads it.
     */
    private val userId: String by lazy { intent?.getStringExtra("userId").orEmpty() }
    /**
     * Number of the next page to request; it starts at 1.
     */
    private var page = 1
    /**
     * True while the last loaded page number is below the total page count; it decides between
     * loading more and ending, and how a list error is shown.
     */
    private var hasMore = false


    override fun bindLiveEvent() {
        // Received after a delete or weight update succeeds, and reloads the list from page 1.
        receiveLctEventBus("refreshSaleZTCars", this) {
            page = 1
            mViewModel.getDispatchDrivers(dispatchId, page, isDelay = true)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.saleZTSrf.setOnRefreshListener(this)
        binding.saleZTRcv.linearLayoutVertical()
            .bindItemDecoration(SpacesItemDecoration(this).setParam(R.color.bg_default, 10f.dp2pxToInt))
            .bindAdapter(adapter)
            .addOnLoadMoreListener(this)
            .addOnRetryListener {
                // Retry restarts from page 1 behind a loading view.
                adapter.setLoadingView()
                page = 1
                mViewModel.getDispatchDrivers(dispatchId, page)
            }
        adapter.setLoadingView()
        mViewModel.getDispatchDrivers(dispatchId, page)
        // The dispatch detail response in turn requests the plan detail, so the header fills in
        // two steps.
        mViewModel.getPlanDispatchDetail(dispatchId)
    }

    /**
     * Reloads both the list and the header from the first page.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        mViewModel.getDispatchDrivers(dispatchId, page)
        mViewModel.getPlanDispatchDetail(dispatchId)
    }

    override fun onClick() {
        binding.chooseZTCar.invoke {
            ARouter.getInstance().build("/app/chooseZTCars")
                .withString("planDispatchId", dispatchId)
                .withString("userId", userId)
                .navigation()
        }
    }

    override fun startObserve() {
        mViewModel.run {
            planDriverBeanList.observe(this@SaleZTCarActivity) {
                binding.saleZTSrf.finishRefresh(200)
                // hasMore must be set before updateDriverList, which reads it to advance page;
                // with page 1 and 3 pages it is true.
                hasMore = page < it.pages
                updateDriverList(it.records)
            }
            planDriverBeanListErr.observe(this@SaleZTCarActivity) {
                binding.saleZTSrf.finishRefresh(200)
                // With more pages pending the failure is a load-more failure that keeps the shown
                // rows; otherwise the list is replaced by a no-network or error view.
                if (hasMore) {
                    adapter.loadMoreFail()
                } else {
                    if (isNoNetwork(it))
                        adapter.setNoNetworkView()
                    else
                        adapter.setErrorView()
                }
            }
            planDispatchBean.observe(this@SaleZTCarActivity) {
                binding.assignZT.text = it.planDispatchId
                binding.merchantNameTv.text = it.merchantName
                binding.projectName.text = it.projectName
                binding.time.text = it.arrivalTime
                binding.count.text = "${it.transportCount.changeDouble()}吨"
                binding.remark.text = it.remark
                binding.merchantNameTv.text = it.merchantName
                binding.projectName.text = it.projectName
                binding.planNo.text = it.planNo
                // Chains the plan lookup from this dispatch's plan number.
                mViewModel.getPlanDetail(it.planNo.isNullEmpty())
            }
            planDispatchBeanErr.observe(this@SaleZTCarActivity) {
            }
            productPlanBean.observe(this@SaleZTCarActivity) {
                val fl =
                    SPHelper.firstClassificationBeans.find { f -> f.value == it.firstLevelId }
                // The first-level row is made visible only when the cached classifications contain
                // a matching id.
                if (fl != null){ //一级分类
                    binding.firstLevelCsl.visible()
                    binding.firstLevel.text = fl.label //一级分类名称
                }
                binding.productName.text = it.productName //产品名称
                binding.enterTime.text= it.arrivalTime
                binding.saleRemark.text = it.planRemark
            }
            productPlanBeanErr.observe(this@SaleZTCarActivity) {
            }
            delPlanDriver.observe(this@SaleZTCarActivity) {
                dismissLoadingDialog()
                postRefreshSaleZTCars()
            }
            delPlanDriverErr.observe(this@SaleZTCarActivity) {
                dismissLoadingDialog()
                it.toast()
            }
            updatePlanWeight.observe(this@SaleZTCarActivity) {
                dismissLoadingDialog()
                postRefreshSaleZTCars()
            }
            updatePlanWeightErr.observe(this@SaleZTCarActivity) {
                dismissLoadingDialog()
                it.toast()
            }
        }
    }

    /**
     * page already points at the next page, because updateDriverList advanced it.
     */
    override fun onLoadMore() {
        if (hasMore) {
            mViewModel.getDispatchDrivers(dispatchId, page)
        } else {
            adapter.loadMoreEnd()
        }
    }

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    private fun updateDriverList(list: List<PlanDriverBean>) {
        if (list.isEmpty()) {
            adapter.setNoDataView()
        } else if (page == 1) {
            adapter.setList(list)
        } else {
            adapter.addData(list)
        }
        // With 2 pages, loading page 1 sets hasMore and page becomes 2; loading page 2 clears
        // hasMore, page stays 2, and the next load-more ends.
        if (hasMore)
            page++
        adapter.loadMoreComplete()
    }

}
