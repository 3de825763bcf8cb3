/*
 * Shows a paged, pull-to-refresh list of report statistics for the report id passed through
 * newInstance, and opens a detail route when a row is tapped. lazyLoad, refresh and retry all
 * reset pageIndex to 1 and ask ReportViewModel for that page. Results come back through the
 * reportBeanPage and reportBeanPageErr observers registered in startObserve. applyRecords replaces
 * the list for page 1 or appends for later pages, and advances pageIndex only while more pages
 * remain, which onLoadMore relies on to request the next page or end loading.
 */
package com.melnelia.mine.fragment

import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseLazyFragment
import com.melnelia.base.entity.ReportBean
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.addOnLoadMoreListener
import com.melnelia.base.util.ext.addOnRetryListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindItemDecoration
import com.melnelia.base.util.ext.dp2pxToInt
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.loadMoreComplete
import com.melnelia.base.util.ext.loadMoreEnd
import com.melnelia.base.util.ext.loadMoreFail
import com.melnelia.base.util.ext.setErrorView
import com.melnelia.base.util.ext.setLoadingView
import com.melnelia.base.util.ext.setNoDataView
import com.melnelia.base.util.ext.setNoNetworkView
import com.melnelia.base.vm.ReportViewModel
import com.melnelia.databinding.CommonSrfRcvMarginBinding
import com.melnelia.mine.adapter.ReportStaticAdapter
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener

/**
 * 报表统计列表Fragment
 */
open class ReportStaticFragment :
    BaseLazyFragment<CommonSrfRcvMarginBinding, ReportViewModel>(),
    OnLoadMoreListener,
    OnRefreshListener {

    companion object {

        /**
         * Stores id under the "id" argument key that lazyId reads back.
         */
        fun newInstance(id: String):ReportStaticFragment {
            val fragment = ReportStaticFragment()
            fragment.arguments = bundleOf("id" to id)
            return fragment

        }
    }
    /**
     * Read once on first use; a missing argument bundle or key yields an empty string, which is
     * then sent as the report id.
     */
    private val lazyId:String by lazy {
        arguments?.getString("id", "") ?: ""
    }

    /**
     * 报表id
     */
    private fun getReportId(): String = lazyId

    /**
     * 获取当前的分页下标
     */
    private var pageIndex: Int = 1

    //是否还有下一页
    private var hasNextPage = false

    /**
     * Created once on first use, so initView, the observers and the click handler all work on the
     * same adapter instance.
     */
    private val lazyAdapter: ReportStaticAdapter by lazy { ReportStaticAdapter() }
    private fun getRecyclerAdapter(): ReportStaticAdapter = lazyAdapter

    override fun initView() {
        binding.commonSrf.setOnRefreshListener(this)
        binding.commonRcv
            .linearLayoutVertical()
            .bindItemDecoration(SpacesItemDecoration(requireContext())
                .setParam(
                    R.color.bg_default,
                    10f.dp2pxToInt
                )
            )
            .bindAdapter(getRecyclerAdapter())
            .addOnItemClickListener { _, _, position ->
                ARouter.getInstance()
                    .build("/app/reportStatisticsDetail")
                    .withString("id",getRecyclerAdapter().data[position].reportId)
                    .navigation()
            }
            .addOnLoadMoreListener(this)
            .addOnRetryListener {
                // Retry repeats the steps of lazyLoad: loading view, back to page 1, then request.
                getRecyclerAdapter().setLoadingView()
                pageIndex = 1
                mViewModel.getReportViewList(pageIndex, getReportId())
            }

    }


    /**
     * First load shows the loading view and requests page 1.
     */
    override fun lazyLoad() {
        getRecyclerAdapter().setLoadingView()
        pageIndex = 1
        mViewModel.getReportViewList(pageIndex, getReportId())
    }

    override fun startObserve() {

        mViewModel.reportBeanPage.observe(this) {

            // Ends the pull-to-refresh state after a 200 ms delay; this also runs for load-more
            // responses.
            binding.commonSrf.finishRefresh(200)
            // Set before applyRecords, which uses it to decide whether to advance pageIndex; with
            // pages = 3, the responses for pages 1 and 2 set it true and page 3 sets it false.
            hasNextPage = pageIndex < it.pages

            applyRecords(it.records)
        }

        mViewModel.reportBeanPageErr.observe(this) {

            binding.commonSrf.finishRefresh(200)

            // hasNextPage still holds the value left by the last successful response. A failure
            // while more pages were expected is shown as a load-more failure; any other failure
            // shows a full no-network or error view.
            if (hasNextPage) {
                getRecyclerAdapter().loadMoreFail()
            } else {
                if (isNoNetwork(it)) {
                    getRecyclerAdapter().setNoNetworkView()
                } else {
                    getRecyclerAdapter().setErrorView()
                }
            }

        }
    }


    /**
     * Pull-to-refresh restarts at page 1, so the response goes through applyRecords with pageIndex
     * 1 and replaces the list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        mViewModel.getReportViewList(pageIndex, getReportId())

    }

    /**
     * applyRecords has already advanced pageIndex, so this requests the next unseen page; once the
     * last page is loaded, hasNextPage is false and the footer is set to end.
     */
    override fun onLoadMore() {
        if (hasNextPage) {
            mViewModel.getReportViewList(pageIndex, getReportId())
        } else {
            getRecyclerAdapter().loadMoreEnd()
        }
    }

    override fun providerVMClass(): Class<ReportViewModel> = ReportViewModel::class.java

    /**
     * 应用查询数据
     */
    private fun applyRecords(records: List<ReportBean>) {
        //下拉刷新，使用setList()
        if (pageIndex == 1) {
            // An empty first page shows the no-data view instead of an empty list, while an empty
            // later page is still appended.
            if (records.isEmpty()) {
                getRecyclerAdapter().setNoDataView()
            } else {
                getRecyclerAdapter().setList(records)
            }
        } else {
            //上拉加载，使用add
            getRecyclerAdapter().addData(records)
        }
        // Advancing only while pages remain keeps pageIndex on the last page number; with pages =
        // 2, page 1 moves it to 2, and page 2 leaves it at 2 with hasNextPage false.
        if (hasNextPage) {
            pageIndex++
        }
        // Runs after every successful response, first page included, to clear the load-more
        // loading state.
        getRecyclerAdapter().loadMoreComplete()
    }


}
