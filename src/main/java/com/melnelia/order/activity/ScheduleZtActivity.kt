/*
 * Shows a schedule's header details above a paged list of its dispatch records, and opens the add
 * screen from the action button. initView reads the schedule id and requests the detail and the
 * first page. Results come back through the view model's LiveData, which startObserve observes.
 * pageNum and hasMore are shared by refresh, load-more, retry, the event bus handler and the list
 * observer: every reload resets pageNum to 1, and the observer sets hasMore before setDispatchList
 * decides whether to advance the page. The detail response supplies deptId and productType, which
 * the action button needs.
 */
package com.melnelia.order.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.PlanDispatchBean
import com.melnelia.base.op.ProductTypeOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.ext.addOnLoadMoreListener
import com.melnelia.base.util.ext.addOnRetryListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindItemDecoration
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.dp2pxToInt
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.loadMoreComplete
import com.melnelia.base.util.ext.loadMoreEnd
import com.melnelia.base.util.ext.loadMoreFail
import com.melnelia.base.util.ext.receiveLctEventBus
import com.melnelia.base.util.ext.setErrorView
import com.melnelia.base.util.ext.setLoadingView
import com.melnelia.base.util.ext.setNoDataView
import com.melnelia.base.util.ext.setNoNetworkView
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.toast
import com.melnelia.base.util.ext.visible
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.CommonTitleSrfRcvRlmaginBinding
import com.melnelia.databinding.HeadPqDetailBinding
import com.melnelia.order.adapter.ScheduleDispatchAdapter
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener

@Route(path = "/app/scheduleZt")
class ScheduleZtActivity : BaseActivity<CommonTitleSrfRcvRlmaginBinding, CommonViewModel>(), OnRefreshListener,
        OnLoadMoreListener {

    private val adapter by lazy { ScheduleDispatchAdapter(false) }
    // 下一页数据
    private var pageNum: Int = 1
    // 当前的计划id
    private var scheduleId: String = ""
    // 是否有更多内容
    private var hasMore: Boolean = false
    /**
     * Stays null until the detail observer fills it, and onClick refuses to navigate while it is
     * null or empty.
     */
    private var deptId: String? = null

    // 列表头部，通过反射调用 inflate 创建，父布局为列表的父容器
    private val headBinding: HeadPqDetailBinding by lazy {
        // The header is inflated against the list's parent with attachToRoot false, so it gets
        // that parent's layout params without being added to it. It needs binding to exist, so it
        // is first touched in initView.
        val parent = binding.commonRcv.parent as ViewGroup
        HeadPqDetailBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, LayoutInflater.from(parent.context), parent, false) as HeadPqDetailBinding
    }

    // 当前的商品类型
    private var productType = ""

    override fun bindLiveEvent() {
        // This event reloads only the first dispatch page and leaves the header detail as it is.
        receiveLctEventBus("refreshSchedulesDispatch", this) {
            pageNum = 1
            mViewModel.getPlanDispatch(scheduleId, pageNum, isDelay = true)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra leaves an empty id, and the requests below are still sent with it.
        scheduleId = intent?.getStringExtra("id") ?: ""

        binding.commonTb.setTitle("自提")
        binding.action.text = "新增自提"
        binding.action.visible()
        binding.commonTb.setRightTitleColor(this.getCol(R.color.colorPrimary))
        // Keeps the header shown when the adapter swaps in an empty, error or no-network view.
        adapter.headerWithEmptyEnable = true
        adapter.addHeaderView(headBinding.root)
        binding.commonSrf.setOnRefreshListener(this)

        binding.commonRcv.linearLayoutVertical()
                .bindItemDecoration(SpacesItemDecoration(this).setParam(R.color.bg_default, 10f.dp2pxToInt))
                .bindAdapter(adapter)
                .addOnLoadMoreListener(this)
                .addOnRetryListener {
                    pageNum = 1
                    mViewModel.getScheduleDetail(scheduleId)
                    mViewModel.getPlanDispatch(scheduleId, pageNum)
                }

        // Stays on screen until the first page or an error view replaces it.
        adapter.setLoadingView()

        mViewModel.getScheduleDetail(scheduleId)
        mViewModel.getPlanDispatch(scheduleId, pageNum)
    }

    fun setDispatchList(list: List<PlanDispatchBean>) {
        if (list.isEmpty()) adapter.setNoDataView()
        else {
            // Page 1 replaces the list and later pages append to it.
            if (pageNum == 1) adapter.setList(list)
            else adapter.addData(list)
        }

        // Example: with 3 pages, loading page 1 sets hasMore true and pageNum becomes 2. After
        // page 3 loads, hasMore is false and pageNum stays 3, so onLoadMore ends loading.
        if (hasMore) pageNum++

        adapter.loadMoreComplete()
    }

    /**
     * Pull-to-refresh restarts paging and reloads both the header detail and the first page.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        mViewModel.getScheduleDetail(scheduleId)
        mViewModel.getPlanDispatch(scheduleId, pageNum)
    }

    override fun onClick() {
        binding.action.invoke {
            if (deptId.isNullOrEmpty()) {
                toast("没有获取到商户ID")
                return@invoke
            }

            ARouter.getInstance()
                    .build("/app/scheduleAdd")
                    .withString("schedulePlanType", "1")
                    .withString("id", scheduleId)
                    .withString("deptId", deptId)
                    .withString("productType", productType)
                    .navigation()
        }
    }

    /**
     * Requests the page number that setDispatchList already advanced.
     */
    override fun onLoadMore() {
        if (hasMore) {
            mViewModel.getPlanDispatch(scheduleId, pageNum)
        } else {
            adapter.loadMoreEnd()
        }
    }

    override fun providerVMClass(): Class<CommonViewModel> {
        return CommonViewModel::class.java
    }

    override fun startObserve() {
        mViewModel.scheduleBean.observe(this) {
            deptId = it.deptId
            productType = it.productType
            headBinding.pqNo.text = it.schedulesId
            // The power-up time row is shown only for the mixture product type.
            headBinding.pqTimeCsl.isVisible = ProductTypeOp.typeOf(it.productType) == ProductTypeOp.MIXTURE
            // The first sub-detail's time is shown, and tapping the row lists all sub-details in a
            // popup. With no sub-details, neither the text nor the click is set.
            if (it.subDetails.isNotEmpty()) {
                headBinding.pqTime.text = it.subDetails.first().powerUpTime
                headBinding.pqTimeCsl.invoke {
                    DialogUtil.showPQDurationPop(this@ScheduleZtActivity, it.subDetails)
                }
            }
            headBinding.pqCount.text = "${it.productCount}吨"
            headBinding.pqRealityCount.text = "${it.realityCount.isNullEmpty().changeDouble()}吨"
        }

        mViewModel.scheduleBeanErr.observe(this) {

        }

        mViewModel.planDispatchBeanList.observe(this) {
            binding.commonSrf.finishRefresh(200)
            // Must run before setDispatchList, which reads hasMore to decide whether to advance
            // pageNum.
            hasMore = pageNum < it.pages
            setDispatchList(it.records)
        }

        mViewModel.planDispatchBeanListErr.observe(this) {
            binding.commonSrf.finishRefresh(200)
            // hasMore still holds the last successful result. If more pages were expected, only
            // load-more is marked failed and the list is kept; otherwise the whole list is
            // replaced by a no-network or error view.
            if (hasMore) adapter.loadMoreFail()
            else {
                if (isNoNetwork(it)) {
                    adapter.setNoNetworkView()
                } else {
                    adapter.setErrorView()
                }
            }
        }
    }
}
