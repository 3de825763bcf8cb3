/*
 * Shows a paged list of drivers for one schedule, plus header figures taken from either the
 * dispatch detail or the schedule detail. lazyLoad and the retry, load-more and row callbacks send
 * requests through CommonViewModel. The LiveData observers in startObserve then fill the adapter
 * or header, or open another screen. pageNo and hasMore are shared between onLoadMore and the list
 * observers. planDriverId and driverStatus carry the tapped row from the track callback to the map
 * route observer.
 */
package com.melnelia.order.fragment

import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseLazyFragment
import com.melnelia.base.entity.PlanDriverBean
import com.melnelia.base.op.DriverStatusOp
import com.melnelia.base.op.ProductTypeOp
import com.melnelia.base.util.GsonUtil
import com.melnelia.base.util.PermissionUtil
import com.melnelia.base.util.ext.addOnLoadMoreListener
import com.melnelia.base.util.ext.addOnRetryListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindItemDecoration
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.dp2pxToInt
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.loadMoreComplete
import com.melnelia.base.util.ext.loadMoreEnd
import com.melnelia.base.util.ext.loadMoreFail
import com.melnelia.base.util.ext.setErrorView
import com.melnelia.base.util.ext.setLoadingView
import com.melnelia.base.util.ext.setNoDataView
import com.melnelia.base.util.ext.setNoNetworkView
import com.melnelia.base.util.ext.toast
import com.melnelia.base.util.ext.visible
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.FragmentPqCarBinding
import com.melnelia.order.adapter.PlanCarAdapter
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration
import com.chad.library.adapter.base.listener.OnLoadMoreListener

class PqCarFragment : BaseLazyFragment<FragmentPqCarBinding, CommonViewModel>(), OnLoadMoreListener {

    companion object {
        const val SCHEDULES_ID_KEY = "schedulesId"
        const val DISPATCH_ID_KEY = "dispatchId"
        const val PLAN_ID_KEY = "planId"

        /**
         * The three ids are read back by the lazy properties below, each falling back to an empty
         * string when the argument is absent.
         */
        fun newInstance(schedulesId: String, planId: String, dispatchId: String) =
            PqCarFragment().apply {
                arguments = bundleOf(
                    SCHEDULES_ID_KEY to schedulesId,
                    PLAN_ID_KEY to planId,
                    DISPATCH_ID_KEY to dispatchId
                )
            }
    }

    private val schedulesId by lazy { arguments?.getString(SCHEDULES_ID_KEY, "") ?: "" }
    private val planId by lazy { arguments?.getString(PLAN_ID_KEY, "") ?: "" }
    private val dispatchId by lazy { arguments?.getString(DISPATCH_ID_KEY, "") ?: "" }
    private val adapter by lazy { PlanCarAdapter() }
    /**
     * These hold the row whose track button was tapped last, because getMapRoute only receives
     * planId and the route observer needs both values.
     */
    private var planDriverId: String? = null
    private var driverStatus = DriverStatusOp.DEFAULT

    private var hasMore = false
    /**
     * pageNo is the next page to request and only advances after a successful page when hasMore is
     * true: with pages = 3, page 1 sets hasMore and pageNo becomes 2, while page 3 clears hasMore
     * and pageNo stays 3.
     */
    private var pageNo = 1

    override fun initView() {
        // A MIXTURE product goes to the scanPounds route; every other product type goes to
        // scanAsphaltPounds.
        adapter.setPoundsCallback {
            ARouter.getInstance()
                .build(if (ProductTypeOp.typeOf(it.productType) == ProductTypeOp.MIXTURE) "/app/scanPounds" else "/app/scanAsphaltPounds")
                .withString("planDriverId", it.planDriverId)
                .navigation()
        }.setTrackCallback { bean, status ->
            planDriverId = bean.planDriverId
            driverStatus = status
            // Both the granted and the denied branch make the same request, so the route loads
            // whether or not location permission is given.
            PermissionUtil.requestLocation(requireActivity(), {
                showLoadingDialog()
                mViewModel.getMapRoute(planId)
            }, permissionDenied = {
                showLoadingDialog()
                mViewModel.getMapRoute(planId)
            })
        }
        binding.pqCarRcv.linearLayoutVertical()
            .bindItemDecoration(
                SpacesItemDecoration(requireContext()).setParam(R.color.bg_default, 10f.dp2pxToInt)
            )
            .bindAdapter(adapter)
            .addOnLoadMoreListener(this)
            .addOnRetryListener {
                // A retry restarts from page 1, and showDrivers then replaces the list instead of
                // appending to it.
                adapter.setLoadingView()
                pageNo = 1
                mViewModel.getSchedulesDrivers(schedulesId, pageNo)
            }
    }

    override fun lazyLoad() {
        adapter.setLoadingView()
        pageNo = 1
        mViewModel.getSchedulesDrivers(schedulesId, pageNo)
        // Only one header request is made, so each load fills only one of the two header sections.
        if (dispatchId.isNotEmpty()) {
            mViewModel.getPlanDispatchDetail(dispatchId)
        } else {
            mViewModel.getScheduleDetail(schedulesId)
        }
    }

    override fun onLoadMore() {
        if (hasMore) {
            // pageNo was already advanced by showDrivers, so this fetches the page after the last
            // one shown.
            mViewModel.getSchedulesDrivers(schedulesId, pageNo)
        } else {
            adapter.loadMoreEnd()
        }
    }

    override fun startObserve() {
        mViewModel.planDriverBeanList.observe(this) {
            // hasMore must be set before showDrivers, which reads it to decide whether to advance
            // pageNo.
            hasMore = pageNo < it.pages
            showDrivers(it.records)
        }
        mViewModel.planDriverBeanListErr.observe(this) {
            // When hasMore is true the failure came from a load-more and only the footer shows it;
            // otherwise the whole list is replaced by a no-network or error view.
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

        mViewModel.mapRouteBeanSuc.observe(this) {
            dismissLoadingDialog()
            // Without a tapped row there is nothing to attach, so the route is dropped and no
            // navigation happens.
            planDriverId?.let { id ->
                it.planDriverId = id
                it.planId = planId
                // Any status other than COMPLETE counts as still driving.
                it.isDriving = driverStatus != DriverStatusOp.COMPLETE
                val json = GsonUtil.GsonString(it)
                ARouter.getInstance()
                    .build("/app/mapRoutePlan")
                    .withString("mapRouteBean", json)
                    .navigation()
            }
        }
        mViewModel.mapRouteBeanErr.observe(this) {
            dismissLoadingDialog()
            it.toast()
        }

        mViewModel.scheduleBean.observe(this) {
            binding.run {
                productNumTv.text = "${it.productCount}吨"
                pqRealityCountTv.text = "${it.realityCount.isNullEmpty().changeDouble()}吨"
                // A null or empty vehicle count is shown as a dash, with no unit.
                outVehiclesTv.text = if (it.outVehicles.isNullOrEmpty()) "-" else "${it.outVehicles}辆"
                headLl.visible()
            }
        }
        // Errors of the header details are ignored.
        mViewModel.scheduleBeanErr.observe(this) {
        }
        mViewModel.planDispatchBean.observe(this) {
            binding.run {
                transCountTv.text = "${it.transportCount}吨"
                headLogisticsLl.visible()
            }
        }
        mViewModel.planDispatchBeanErr.observe(this) {
        }
    }


    private fun showDrivers(list: List<PlanDriverBean>) {
        if (list.isEmpty()) {
            adapter.setNoDataView()
        } else {
            // Page 1 replaces the adapter contents and later pages append to them, but an empty
            // page on any page number switches to the no-data view.
            if (pageNo == 1) {
                adapter.setList(list)
            } else {
                adapter.addData(list)
            }
        }
        if (hasMore) {
            pageNo++
        }
        // The load-more footer is reset after every delivered page, including an empty one.
        adapter.loadMoreComplete()
    }

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java
}
