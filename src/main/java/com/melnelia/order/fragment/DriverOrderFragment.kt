/*
 * Shows a paged list of driver plan records for one status type, which is passed in through the
 * fragment arguments. Requests go through CommonViewModel.getDriverPlanDriver, and the fragment
 * learns how they turned out only by observing planDriverBeanList and planDriverBeanListErr in
 * startObserve. pageNo and hasMore are the shared paging state: a successful response sets
 * hasMore, bindRecords fills the adapter and advances pageNo, and onLoadMore then asks for that
 * next page. Pull-to-refresh and the adapter's retry action both restart from page 1.
 */
package com.melnelia.order.fragment

import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseLazyFragment
import com.melnelia.base.entity.PlanDriverBean
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.ext.*
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.CommonSrfRcvMarginBinding
import com.melnelia.order.adapter.DriverOrderPlanAdapter
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener

/**
 * 司机
 */
class DriverOrderFragment:BaseLazyFragment<CommonSrfRcvMarginBinding, CommonViewModel>(),OnLoadMoreListener,OnRefreshListener{
    companion object{
        const val ARG_DRIVER_STATUS_TYPE="driverStatusType"
        const val ARG_ORDER_ROLE="orderRole"
        /**
         * The values are stored in the arguments Bundle, so they survive when the system recreates
         * the fragment, and they are read back lazily below.
         */
        fun newInstance(driverStatusOp: String,orderRole:String):DriverOrderFragment= DriverOrderFragment().apply {
           arguments=bundleOf(ARG_DRIVER_STATUS_TYPE to driverStatusOp, ARG_ORDER_ROLE to orderRole)
        }
    }
    private val statusType:String by lazy {arguments?.getString(ARG_DRIVER_STATUS_TYPE,"")?:""}
   private  val orderRole:String by lazy { arguments?.getString(ARG_ORDER_ROLE,SPHelper.userCurrentRole)?: SPHelper.userCurrentRole}
    /**
     * The page to request next; it starts at 1 and is advanced in bindRecords only while more
     * pages remain.
     */
    private var pageNo=1
    private   val adapter:DriverOrderPlanAdapter by lazy { DriverOrderPlanAdapter() }
    override fun initView() {
        binding.commonSrf.setOnRefreshListener(this)
        val itemDecoration =
            SpacesItemDecoration(requireContext()).setParam(R.color.bg_default, 10f.dp2pxToInt)
        // Tapping a row opens the driver order route, passing that row's planDriverId as "id".
        binding.commonRcv.linearLayoutVertical().bindItemDecoration(itemDecoration).bindAdapter(adapter).addOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/app/driverOrder")
                .withString("id",adapter.data[position].planDriverId).navigation()
        }.addOnLoadMoreListener(this).addOnRetryListener {
            pageNo = 1
            mViewModel.getDriverPlanDriver(statusType, pageNo)
        }
    }

    override fun lazyLoad() {
        // Shows the loading placeholder before the request, so the list is not blank while the
        // first response is pending.
        adapter.setLoadingView()
        mViewModel.getDriverPlanDriver(statusType, pageNo)
    }
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        mViewModel.getDriverPlanDriver(statusType, pageNo)
    }

    private fun bindRecords(list:List<PlanDriverBean>){
        if (list.isEmpty()) {
            adapter.setNoDataView()
        } else {
            // Page 1 replaces the adapter data, so a refresh drops earlier pages, and later pages
            // are appended; an empty response shows the no-data view on any page.
            if (pageNo == 1) {
                adapter.setList(list)
            } else {
                adapter.addData(list)
            }
        }
        // pageNo moves to the next page only after binding, so the page-1 check above still sees
        // the page just received. For example, with 3 pages the page 1 and page 2 responses
        // advance pageNo to 2 and then 3, and the page 3 response leaves it at 3 with hasMore
        // false.
        if (hasMore) {
            pageNo++
        }
        adapter.loadMoreComplete()

    }
    private  var hasMore=false
    /**
     * Called by the adapter at the list end; when no pages remain it marks loading as finished
     * instead of requesting.
     */
    override fun onLoadMore(){
        if (hasMore) {
            mViewModel.getDriverPlanDriver(statusType, pageNo)
        } else {
            adapter.loadMoreEnd()
        }
    }

    override fun startObserve() {
     mViewModel.run {
         planDriverBeanList.observe(this@DriverOrderFragment){
             binding.commonSrf.finishRefresh(200)
             // This is set before bindRecords runs, because bindRecords uses it to decide whether
             // to advance pageNo.
             hasMore=pageNo<it.pages
             bindRecords(it.records)
         }
         planDriverBeanListErr.observe(this@DriverOrderFragment){
             binding.commonSrf.finishRefresh(200)
             // hasMore still holds the value from the last success, so a failure while paging only
             // marks the load-more footer as failed and keeps the loaded rows; otherwise the whole
             // list switches to a no-network or error view depending on isNoNetwork.
             if (hasMore) {
                 adapter.loadMoreFail()
             } else {
                 if (isNoNetwork(it)) {
                     adapter.setNoNetworkView()
                 } else {
                     adapter.setErrorView()
                 }
             }
         }
     }
    }

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java
}
