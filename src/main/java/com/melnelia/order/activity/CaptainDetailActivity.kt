/*
 * Shows one captain dispatch: a header with dispatch, plan and exception details sits above a list
 * of the plan's cars, and the screen sends the captain on to related screens. initView reads the
 * dispatch id from the intent and starts the detail and car-list requests on CommonViewModel. The
 * detail response stores schedulesId, planId and fleetId, then requests the plan detail and the
 * exceptions. Every result comes back through the LiveData observers registered in startObserve,
 * which fill the header, the two adapters and the loading, empty or error states. The
 * report-exception and assign-car clicks do nothing until the detail response has stored the ids
 * they need.
 */
package com.melnelia.order.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.TrackOrderBean
import com.melnelia.base.op.CaptainDispatchOp
import com.melnelia.base.op.DriverStatusOp
import com.melnelia.base.op.ExceptionOp
import com.melnelia.base.op.RoleOp
import com.melnelia.base.op.SchedulesPlanOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.GsonUtil
import com.melnelia.base.util.PermissionUtil
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.TimeUtil
import com.melnelia.base.util.ext.addOnRetryListener
import com.melnelia.base.util.ext.before
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindItemDecoration
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.clickEvent
import com.melnelia.base.util.ext.dp2pxToInt
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.postRefreshCaptainDispatchCarList
import com.melnelia.base.util.ext.receiveLctEventBus
import com.melnelia.base.util.ext.setErrorView
import com.melnelia.base.util.ext.setLoadingView
import com.melnelia.base.util.ext.setNoDataView
import com.melnelia.base.util.ext.setNoNetworkView
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.toast
import com.melnelia.base.util.ext.visible
import com.melnelia.base.view.popWindow.SaveExceptionDialog
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityCaptainDetailBinding
import com.melnelia.databinding.HeadCaptainDetailBinding
import com.melnelia.order.adapter.AbnormalAdapter
import com.melnelia.order.adapter.PlanCarAdapter
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * @desc 队长调度
 */
@Route(path = "/app/captainOrder")
class CaptainDetailActivity: BaseActivity<ActivityCaptainDetailBinding, CommonViewModel>(), OnRefreshListener {

    /**
     * Taken from the intent extra "id" and empty when that extra is missing; every request on this
     * screen is keyed by it.
     */
    internal var dispatchId = ""
    /**
     * schedulesId, planId and fleetId stay null until the planDispatchBean observer fills them
     * from the detail response.
     */
    internal var schedulesId:String? =null
    internal var planId:String? =null
    internal var fleetId:String? =null
    /**
     * Set by the adapter's track callback just before the location permission request, and read
     * later by the mapRouteBeanSuc observer, so the callback must run before a route result
     * arrives.
     */
    internal var planDriverId:String? =null
    internal var driverStatus: DriverStatusOp = DriverStatusOp.DEFAULT
    // 头部布局挂在列表的父布局上
    internal val headBinding: HeadCaptainDetailBinding by lazy {
        // The header is inflated against the RecyclerView's parent with attachToRoot false, so
        // only the adapter's addHeaderView places it; binding must already exist on first access.
        val parent = binding.captainRcv.parent as ViewGroup
        HeadCaptainDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
    internal val planCarAdapter: PlanCarAdapter by lazy { PlanCarAdapter() }
    internal val abnormalAdapter: AbnormalAdapter by lazy { AbnormalAdapter() }

    /**
     * Before the detail loads, planNo and schedulesId are still null in this tracking bean.
     */
    override fun getTrackPointEvBean(): TrackOrderBean {
        return  TrackOrderBean(planNo=planId, schedulesId=schedulesId,planDispatchId=dispatchId)
    }

    override fun bindLiveEvent() {
        "refreshCaptainDispatchCarList".receiveLctEventBus(this) {
            mViewModel.getCaptainDispatchList(dispatchId, true)
        }
    }

    override fun getPageTitle(): String {
       return binding.captainTb.getTitle().toString()
    }

    override fun initView(savedInstanceState: Bundle?) {
        this.dispatchId = intent?.getStringExtra("id") ?: ""
        this.binding.captainSrf.setOnRefreshListener(this)
        // Keeps the header visible while the adapter shows its loading, no-data, network or error
        // view in place of the rows.
        this.planCarAdapter.headerWithEmptyEnable = true
        this.planCarAdapter.addHeaderView(this.headBinding.root)
        // The track callback logs click event P19_02 with the tapped car's planDriverId and carNo,
        // saves that driver and its status for the route observer, and then asks for location
        // permission.
        this.planCarAdapter.setPoundsCallback(PlanDriverScanNavigator)
            .setTrackCallback(trackBlock = { bean, op ->
                "P19_02".clickEvent(this@CaptainDetailActivity, TrackOrderBean(planNo=planId, schedulesId=schedulesId,
                    planDispatchId=dispatchId,planDriverId=bean.planDriverId,carNo = bean.carNo))
                planDriverId = bean.planDriverId
                driverStatus = op
                PermissionUtil.requestLocation(this@CaptainDetailActivity, MapRouteAction(this@CaptainDetailActivity),
                    permissionGrantCallback = MapRouteRetryAction(this@CaptainDetailActivity))
            })
            .setCancelCallback(cancelBlock = {
                DialogUtil.showMessageDialog(this@CaptainDetailActivity, "车辆取消后将不可恢复，确定取消车辆？",
                    posBlock = CancelPlanAction(this@CaptainDetailActivity, it))
            })
            .setRoleOp(RoleOp.CAPTAIN)
        // Retry on the list's error view repeats the same two requests as initView, using a 10 dp
        // spacer in the default background color between rows.
        this.binding.captainRcv.linearLayoutVertical()
            .bindItemDecoration(SpacesItemDecoration(this)
                .setParam(R.color.bg_default, 10f.dp2pxToInt))
            .bindAdapter(planCarAdapter).addOnRetryListener {
                mViewModel.getPlanDispatchDetail(dispatchId)
                mViewModel.getCaptainDispatchList(dispatchId)
            }
        this.headBinding.AbnormalRcv.linearLayoutVertical().bindAdapter(abnormalAdapter)
        // The loading view is set before the requests fire, so it shows until planDriverBeans or
        // planDriverBeansErr replaces it.
        this.planCarAdapter.setLoadingView()
        mViewModel.getPlanDispatchDetail(dispatchId)
        mViewModel.getCaptainDispatchList(dispatchId)
    }

    /**
     * Exceptions are refreshed here only when a previous detail response has already set planId;
     * the new detail response requests them again.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.getPlanDispatchDetail(dispatchId)
        mViewModel.getCaptainDispatchList(dispatchId)
        planId?.let {
            mViewModel.getException(it, 1, 1)
        }
    }

    override fun onClick() {
        // 查看更多
        this.binding.orderMore.invoke(block = {
            DialogUtil.showOrderMoreMenu(this@CaptainDetailActivity)
        })

        // 异常列表
        this.headBinding.abnormalCsl.invoke(block = {
            ARouter.getInstance()
                .build("/app/abnormalList")
                .withString("id", planId)
                .navigation()
        })

        // 保存异常
        this.binding.reportAbnormal.invoke(block = {
            planId?.let {
                // Opens the exception dialog with the E_DISPATCH type, the plan id and this
                // dispatch id.
                SaveExceptionDialog.newInstance(ExceptionOp.E_DISPATCH.type,it,dispatchId)
                    .addCompleteBlock(ExceptionQueryAction(this@CaptainDetailActivity))
                    .show(this@CaptainDetailActivity.supportFragmentManager, SaveExceptionDialog.Tag)
            }
        })

        // 分配车辆
        this.binding.assignCar.invoke(block = {
            schedulesId?.let {
                // The loading dialog is dismissed by either the scheduleBean or the
                // scheduleBeanErr observer.
                showLoadingDialog()
                mViewModel.getScheduleDetail(it)
            }
        })
    }

    override fun startObserve() {
        mViewModel.planDispatchBean
            .observe(this){
                // CaptainDispatchOp chooses the status text and hint for the header from the
                // dispatch status.
                val dispatchOp = CaptainDispatchOp.typeOf(it.dispatchStatus.isNullEmpty())
                headBinding.dispatchStatus.text = dispatchOp.status
                headBinding.dispatchStatusHint.text = dispatchOp.hint
                // 分配车辆与保存异常隐藏
                binding.reportAbnormal.isVisible = dispatchOp != CaptainDispatchOp.COMPLETE
                binding.assignCar.isVisible = dispatchOp != CaptainDispatchOp.COMPLETE

                // The header view named assignCar shows the planDispatchId.
                headBinding.assignCar.text = it.planDispatchId
                headBinding.merchantNameTv.text = it.merchantName
                headBinding.projectName.text = it.projectName
                headBinding.time.text = it.arrivalTime
                headBinding.count.text = "${it.transportCount.changeDouble()}吨"
                this.fleetId = it.fleetId
                headBinding.fleet.text = it.fleetName
                headBinding.remark.text = it.remark
                // These ids feed the click handlers, the tracking bean and the route and
                // assign-car navigation.
                this.schedulesId = it.schedulesId
                this.planId = it.planNo
                headBinding.planNo.text = it.planNo
                // This chained request is what triggers the productPlanBean observer below.
                mViewModel.getPlanDetail(it.planNo.isNullEmpty())
                planId?.let { id->
                    mViewModel.getException(id, 1, 1)
                }
        }
        mViewModel.planDispatchBeanErr.observe(this, TextSink)

        mViewModel.productPlanBean
            .observe(this){
                // The first-level category is looked up in the cached classification list by
                // matching value to firstLevelId; with no match, the category row is not changed
                // here.
                val classification = SPHelper.firstClassificationBeans.firstOrNull { bean->bean.value== it.firstLevelId  }
                classification?.let {
                    headBinding.firstLevelCsl.visible()
                    headBinding.firstLevel.text = it.label
                }
                headBinding.productName.text = it.productName
                headBinding.enterTime.text = it.arrivalTime
                headBinding.address.text = it.receiveAddress
                headBinding.saleRemark.text = it.planRemark
                // 预计时间
                headBinding.duration.text = TimeUtil.timeConversionDuration(it.estimatedTime).before(getString(R.string.est_trans_require))
                // 地址
                headBinding.addressCsl.invoke(block = MapScanRouteClick(it))
        }
        mViewModel.productPlanBeanErr.observe(this, TextNoOp)

        mViewModel.planDriverBeans
            .observe(this){
                // The pull-to-refresh spinner is finished with a 200 ms delay on both success and
                // error, so a refresh never stays stuck.
                this.binding.captainSrf.finishRefresh(200)
                // An empty result shows the no-data view, and setList is not called in that
                // branch.
                if (it.isEmpty()) {
                    planCarAdapter.setNoDataView()
                }else{
                    planCarAdapter.setList(it)
                }

        }
        mViewModel.planDriverBeansErr.observe(this){
            this.binding.captainSrf.finishRefresh(200)
            // A network failure gets the no-network view and any other failure gets the generic
            // error view; both keep the header, because headerWithEmptyEnable is set.
            if (isNoNetwork(it)) planCarAdapter.setNoNetworkView() else planCarAdapter.setErrorView()
        }
        mViewModel.exceptionBeanList.observe(this){
            // The exception section is hidden when there are no records and also when the request
            // fails.
            if (it.records.isEmpty()){
                headBinding.abnormalLl.gone()
            }else{
                headBinding.abnormalLl.visible()
                abnormalAdapter.setList(it.records)
            }
        }
        mViewModel.exceptionBeanListErr.observe(this){
            headBinding.abnormalLl.gone()
        }
        mViewModel.mapRouteBeanSuc.observe(this){
            dismissLoadingDialog()
            // With no planDriverId saved by the track callback, the route result is dropped after
            // the dialog closes.
            planDriverId?.let { planDriverId ->
                it.planDriverId = planDriverId
                it.planId = planId ?: ""
                // isDriving is true unless the tapped car's status was COMPLETE; the enriched bean
                // goes to the map screen as a JSON string under "mapRouteBean".
                it.isDriving = driverStatus != DriverStatusOp.COMPLETE
                val json = GsonUtil.GsonString(it)
                ARouter.getInstance()
                    .build("/app/mapRoutePlan")
                    .withString("mapRouteBean",json)
                    .navigation()
            }

        }
        mViewModel.mapRouteBeanErr.observe(this){
            dismissLoadingDialog()
            it.toast()
        }
        mViewModel.scheduleBean.observe(this) {
            dismissLoadingDialog()
            val typeOf = SchedulesPlanOp.typeOf(it.schedulesStatus)
            // A COMPLETE schedule only shows a toast; otherwise the assign-car screen opens with
            // fleetId and the dispatch id, and only when fleetId is known.
            if (typeOf == SchedulesPlanOp.COMPLETE) {
                "排期已完成，无需分配车辆".toast()
            } else {
                this.fleetId?.let { fleetId ->
                    ARouter.getInstance().build("/app/assignCar")
                        .withString("fleetId", fleetId)
                        .withString("id", dispatchId)
                        .navigation()
                }
            }
        }
        mViewModel.scheduleBeanErr.observe(this) {
            dismissLoadingDialog()
            it.toast()
        }
        mViewModel.cancelDriverSuc.observe(this){
            // The posted event reaches the receiver in bindLiveEvent, which reloads the car list.
            postRefreshCaptainDispatchCarList()
            dismissLoadingDialog()
        }
        mViewModel.cancelDriverErr.observe(this){
            dismissLoadingDialog()
            it.toast()
        }
    }

    /**
     * The duration event number pairs with the P19_02 click event logged from the car list.
     */
    override fun getDurationEventNo(): String {
        return "P19_01"
    }

    override fun providerVMClass(): Class<CommonViewModel> {
        return CommonViewModel::class.java
    }
}
