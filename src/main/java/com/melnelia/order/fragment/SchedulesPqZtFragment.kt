/*
 * Shows the self-pickup dispatch plans of one schedule as a paged list backed by CommonViewModel.
 * lazyLoad requests page 1. The list observer updates hasMore from the returned page count and
 * passes the records to showPlans. onLoadMore then requests the next page, with pageIndex and
 * hasMore carrying paging state between these calls. Row taps and the adapter's callback both
 * navigate through ARouter with a plan's planDispatchId.
 */
package com.melnelia.order.fragment

import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseLazyFragment
import com.melnelia.base.entity.PlanDispatchBean
import com.melnelia.base.op.ProductTypeOp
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
import com.melnelia.base.util.ext.setNoDataView
import com.melnelia.base.util.ext.setNoNetworkView
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.FragmentPqZtBinding
import com.melnelia.order.adapter.ScheduleZTAdapter
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration
import com.chad.library.adapter.base.listener.OnLoadMoreListener

/**
 * Description: 按调度单分页展示的自提派车计划列表
 */
class SchedulesPqZtFragment : BaseLazyFragment<FragmentPqZtBinding, CommonViewModel>(),OnLoadMoreListener {


    companion object {

        /**
         * These argument keys are shared by newInstance and the lazy readers below, so writes and
         * reads use the same names.
         */
        const val schedulesStatusKey = "schedulesStatus"

        const val roleTypeKey = "roleType"

        fun newInstance(schedulesId: String, schedulesStatus: String, roleType: String, userId: String): SchedulesPqZtFragment {
            return SchedulesPqZtFragment().apply {
                arguments = bundleOf(
                    "schedulesId" to schedulesId,
                    schedulesStatusKey to schedulesStatus,
                    roleTypeKey to roleType,
                    "userId" to userId
                )
            }
        }
    }

    /**
     * Each argument is read on first use and falls back to an empty string when the arguments
     * bundle or the key is missing.
     */
    private val userId: String by lazy { arguments?.getString("userId", "") ?: "" }


    private val schedulesId: String by lazy { arguments?.getString("schedulesId", "") ?: "" }


    private val schedulesStatus: String by lazy { arguments?.getString(schedulesStatusKey, "") ?: "" }


    private val roleType: String by lazy { arguments?.getString(roleTypeKey, "") ?: "" }


    /**
     * The adapter is built lazily so that roleType and schedulesStatus are readable by then. Its
     * callback receives a planDispatchId and opens the car list with the current userId.
     */
    private val adapter: ScheduleZTAdapter by lazy {
        ScheduleZTAdapter(roleType, schedulesStatus, {
            ARouter.getInstance().build("/app/saleZTCars")
                .withString("planDispatchId", it)
                .withString("userId", userId)
                .navigation()
        })
    }


    /**
     * This is the page to request next. It starts at 1 and only moves forward after a page arrives
     * while more pages remain.
     */
    private var pageIndex = 1

    private var hasMore = false

    /**
     * An empty result shows the no-data hint, page 1 replaces the list, and later pages are
     * appended. Example with pages = 3: page 1 arrives, hasMore is true and pageIndex becomes 2.
     * Page 3 later arrives, hasMore is false, pageIndex stays 3, and the next onLoadMore ends
     * loading.
     */
    private fun showPlans(list: List<PlanDispatchBean>) {
        when {
            list.isEmpty() -> adapter.setNoDataView("请联系调度选择自提时间", emptyTipColor = R.color.colorPrimary)
            pageIndex == 1 -> adapter.setList(list)
            else -> adapter.addData(list)
        }
        if (hasMore) pageIndex++
        adapter.loadMoreComplete()
    }

    /**
     * 初始化控件
     */
    override fun initView() {
        // Tapping a row opens the asphalt detail route when ProductTypeOp maps the row's
        // productType to ASPHALT, and the general detail route otherwise, passing the row's
        // planDispatchId.
        binding.pqZtRcv
            .linearLayoutVertical()
            .bindItemDecoration(
                SpacesItemDecoration(
                    requireContext()
                ).setParam(R.color.bg_default, 10f.dp2pxToInt)
            )
            .bindAdapter(adapter)
            .addOnItemClickListener { _, _, position ->
                ARouter.getInstance()
                    .build(
                        if(ProductTypeOp.typeOf(adapter.data[position].productType) == ProductTypeOp.ASPHALT){
                            "/app/ztAsphaltDetail"
                        }else{
                            "/app/ztDetail"
                        })
                    .withString("planDispatchId", adapter.data[position].planDispatchId)
                    .withBoolean("ztNeedDel", false)
                    .navigation()
            }.addOnLoadMoreListener(
                this@SchedulesPqZtFragment
            ).addOnRetryListener {
                // Resetting to 1 makes the retried result replace the list through setList instead
                // of appending.
                pageIndex = 1
                mViewModel.getPlanDispatchBySchedulesId(schedulesId, pageIndex)
            }
    }



    /**
     * 懒加载
     */
    override fun lazyLoad() {
        pageIndex = 1
        mViewModel.getPlanDispatchBySchedulesId(schedulesId, pageIndex)
    }


    /**
     * 开始观察数据
     */
    override fun startObserve() {
        mViewModel.planDispatchBeanList.observe(this) {
            // pageIndex still equals the page just fetched here, because showPlans advances it
            // only afterwards.
            hasMore = pageIndex < it.pages
            showPlans(it.records)
        }
        mViewModel.planDispatchBeanListErr.observe(this) {
            // While more pages remain, the failure is reported as a load-more failure and the
            // shown rows are kept. Otherwise the whole list shows a network or general error view.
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

    /**
     * 加载下一页
     */
    override fun onLoadMore() {
        // This requests the already advanced pageIndex. Without more pages, the load-more footer
        // is switched to its end state.
        if (hasMore) {
            mViewModel.getPlanDispatchBySchedulesId(schedulesId, pageIndex)
        } else {
            adapter.loadMoreEnd()
        }
    }

    /**
     * 提供ViewModel
     */
    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

}
