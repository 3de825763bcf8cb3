/*
 * Lets the user search the trucks of one schedule by plate number and act on each result. The
 * schedule id, logistics type and plan id arrive as intent extras and feed both the adapter and
 * every request to CommonViewModel. Typing (debounced), the IME search key and pull-to-refresh all
 * call searchPoundsCar, and startObserve renders the returned list or an error view. The adapter's
 * item callbacks open exception, weighbridge and route screens; the track callback stores the
 * driver id and status first so that the route result can use them later.
 */
package com.melnelia.order.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.PlanDriverBean
import com.melnelia.base.op.DriverStatusOp
import com.melnelia.base.op.ExceptionOp
import com.melnelia.base.op.LogisticsOp
import com.melnelia.base.op.ProductTypeOp
import com.melnelia.base.util.GsonUtil
import com.melnelia.base.util.KeyboardHelper
import com.melnelia.base.util.PermissionUtil
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindItemDecoration
import com.melnelia.base.util.ext.addOnRetryListener
import com.melnelia.base.util.ext.dp2pxToInt
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.loadMoreComplete
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.setErrorView
import com.melnelia.base.util.ext.setLoadingView
import com.melnelia.base.util.ext.setNoDataView
import com.melnelia.base.util.ext.setNoNetworkView
import com.melnelia.base.util.ext.toast
import com.melnelia.base.view.popWindow.SaveExceptionDialog
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityPoundsSearchCarBinding
import com.melnelia.order.adapter.PoundsCarAdapter
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration
import java.util.concurrent.TimeUnit
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * 搜索磅单车辆
 */
@Route(path = "/app/poundsSearch")
class PoundsSearchCarActivity : BaseActivity<ActivityPoundsSearchCarBinding, CommonViewModel>(),
    OnRefreshListener {

    /**
     * Falls back to an empty string when the extra is missing, so searches then run with an empty
     * schedule id instead of null.
     */
    internal val schedulesId: String by lazy { intent?.getStringExtra("schedulesId") ?: "" }

    /**
     * Built from the logisticsType extra and passed both to the adapter and to the upload screen.
     */
    private val logisticsOp: LogisticsOp by lazy {
        LogisticsOp.typeOf(intent?.getStringExtra("logisticsType") ?: "")
    }

    private val planId: String by lazy {
        intent?.getStringExtra("planId") ?: ""
    }

    /**
     * Written by the track callback and read when the map route arrives, to decide whether the
     * trip is still in progress.
     */
    private var driverStatus = DriverStatusOp.DEFAULT
    /**
     * Stays null until a track action runs, and while it is null a route result opens no screen.
     */
    private var planDriverId: String? = null

    internal val adapter: PoundsCarAdapter by lazy { PoundsCarAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        adapter.setLogisticsOp(logisticsOp)
        // Each adapter callback is chained on the value returned by the previous setter, so all of
        // them are registered before the list gets data.
        adapter.setReportAbnormalBlock {
            SaveExceptionDialog.newInstance(
                ExceptionOp.E_DRIVER.type,
                planId,
                it
            )
                .addCompleteBlock {
                    // Once an exception is saved, the exception data for this plan is requested
                    // again with the arguments 1 and 1.
                    mViewModel.getException(planId, 1, 1)
                }.show(supportFragmentManager, SaveExceptionDialog.Tag)
        }.setReportPoundsBlock {
            // The product type selects the upload screen: MIXTURE goes to
            // "/app/uploadPoundsOrder", and any other type goes to
            // "/app/uploadAsphaltPoundsOrder".
            ARouter.getInstance().build(
                if (ProductTypeOp.typeOf(it.productType) == ProductTypeOp.MIXTURE) "/app/uploadPoundsOrder"
                else "/app/uploadAsphaltPoundsOrder"
            )
                .withString("driverId", it.driverId)
                .withString("driverName", it.driverName)
                .withString("driverPhone", it.driverPhone)
                .withString("driverNo", it.carNo)
                .withString("schedulesId", schedulesId)
                .withString("logisticsType", logisticsOp.type)
                .withString("planDriverId", it.planDriverId)
                .withString("planDispatchId", it.dispatchId)
                .withString("id", planId)
                .navigation()
        }.setPoundsBlock {
            // The same product-type rule chooses between the mixture scan screen and the asphalt
            // scan screen, which receive only planDriverId.
            ARouter.getInstance()
                .build(
                    if (ProductTypeOp.typeOf(it.productType) == ProductTypeOp.MIXTURE) "/app/scanPounds"
                    else "/app/scanAsphaltPounds"
                )
                .withString("planDriverId", it.planDriverId)
                .navigation()
        }.setTrackBlock { planDriverId, status ->
            this@PoundsSearchCarActivity.planDriverId = planDriverId
            // Both values must be saved before the route request is sent, because the
            // mapRouteBeanSuc observer reads them.
            driverStatus = status
            // Both callbacks passed to requestLocation show the loading dialog and request the
            // route for planId, so the route is fetched whichever one PermissionUtil calls.
            PermissionUtil.requestLocation(this@PoundsSearchCarActivity, {
                showLoadingDialog()
                mViewModel.getMapRoute(planId)
            }) {
                showLoadingDialog()
                mViewModel.getMapRoute(planId)
            }
        }
        binding.searchSrf.setOnRefreshListener(this)
        binding.searchRcv.linearLayoutVertical()
            .bindItemDecoration(SpacesItemDecoration(this).setParam(
                R.color.bg_default, 10.0f.dp2pxToInt))
            .bindAdapter(adapter).addOnRetryListener(SearchAction(binding, this))
        // The search key searches immediately with the current text, and empty text shows a toast
        // instead.
        binding.searchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(binding.searchEdit.obtainText()))
                    searchPoundsCar(binding.searchEdit.obtainText())
                else toast("请输入车牌号码")
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            false
        }
        // Waits until typing has paused for 600 ms on the main thread, so a burst of keystrokes
        // sends one request.
        binding.searchEdit.textChanges()
            .debounce(600, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .filter {
                // Clearing the field swaps the list for the no-data view, and the blank text is
                // then dropped by the filter.
                if (it.isBlank()) {
                    adapter.setNoDataView()
                }
                it.toString().trim().isNotEmpty()
            }
            .switchMap { Observable.just(it.toString()) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.isNotBlank()) searchPoundsCar(it)
            }
    }

    /**
     * Pull-to-refresh repeats the search for the current text; the list is not reset to the
     * loading view first.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (!TextUtils.isEmpty(binding.searchEdit.obtainText())) {
            mViewModel.searchPoundsCar(schedulesId, binding.searchEdit.obtainText())
        } else {
            // Without this, the refresh indicator would keep spinning when no request is sent.
            binding.searchSrf.finishRefresh()
            toast("请输入商品名称!")
        }
    }

    override fun onClick() {
        binding.searchBackTv.invoke {
            KeyboardHelper.hideKeyboard(this)
            onBackPressed()
        }
    }

    /**
     * Shows the loading view first, so the list is replaced until planDriverBeans or
     * planDriverBeansErr arrives.
     */
    private fun searchPoundsCar(keyword: String) {
        adapter.setLoadingView()
        mViewModel.searchPoundsCar(schedulesId, keyword)
    }

    override fun startObserve() {
        mViewModel.planDriverBeans.observe(this) {
            // Ends the refresh animation after a 200 ms delay, whether the search was started by
            // refresh or by typing.
            binding.searchSrf.finishRefresh(200)
            renderPlanDrivers(it)
        }
        // A failure shows the no-network view when isNoNetwork matches the error, and the generic
        // error view otherwise.
        mViewModel.planDriverBeansErr.observe(this) {
            binding.searchSrf.finishRefresh(200)
            if (isNoNetwork(it)) adapter.setNoNetworkView()
            else adapter.setErrorView()
        }
        // The loading dialog is dismissed before the driver check, so a result with no stored
        // driver only closes the dialog.
        mViewModel.mapRouteBeanSuc.observe(this) {
            dismissLoadingDialog()
            planDriverId?.let { id ->
                it.planDriverId = id
                it.planId = planId
                // For example, any status other than COMPLETE marks the route as still driving.
                it.isDriving = driverStatus != DriverStatusOp.COMPLETE
                ARouter.getInstance().build("/app/mapRoutePlan")
                    .withString("mapRouteBean", GsonUtil.GsonString(it))
                    .navigation()
            }
        }
        mViewModel.mapRouteBeanErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }
    }

    /**
     * An empty list shows the no-data view instead of clearing the old rows.
     */
    private fun renderPlanDrivers(planDrivers: List<PlanDriverBean>) {
        if (planDrivers.isEmpty()) adapter.setNoDataView()
        else adapter.setList(planDrivers)
        // Called in both branches, so the adapter's load-more state is reset after every result.
        adapter.loadMoreComplete()
    }

    override fun providerVMClass() = CommonViewModel::class.java
}
