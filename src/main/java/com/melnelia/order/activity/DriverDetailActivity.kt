/*
 * Shows one driver order to the driver and lets them accept it, open weigh-ticket scanning, open
 * the route map and upload receipts. Loading runs as a chain: the driver order detail gives the
 * dispatch id and plan number, the dispatch detail gives the plan number for the product plan
 * request, and the plan number also fetches the exception list. Ids from the first response are
 * cached in fields and read later by click handlers, tracking events and the route observer. Click
 * actions start view-model calls whose success or error observers close the loading dialog and
 * refresh the screen.
 */
package com.melnelia.order.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.DriverLatlngBean
import com.melnelia.base.entity.TrackOrderBean
import com.melnelia.base.op.DriverStatusOp
import com.melnelia.base.op.MoreMenuOp
import com.melnelia.base.op.ProductTypeOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.GsonUtil
import com.melnelia.base.util.PermissionUtil
import com.melnelia.base.util.TimeUtil
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.changeLong
import com.melnelia.base.util.ext.clickEvent
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.postRefreshDriverStatus
import com.melnelia.base.util.ext.receiveLctEventBus
import com.melnelia.base.util.ext.toast
import com.melnelia.base.util.ext.visible
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.common.CarService
import com.melnelia.databinding.ActivityDriverDetailBinding
import com.melnelia.order.adapter.AbnormalAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 司机端-订单详细
 */
@Route(path = "/app/driverOrder")
class DriverDetailActivity : BaseActivity<ActivityDriverDetailBinding, CommonViewModel>(),
    OnRefreshListener {
    /**
     * Null until the first detail response arrives, so clicks or tracking events that fire before
     * then carry null ids.
     */
    internal var planNo: String? = null
    internal var schedulesId: String? = null
    internal var dispatchId: String? = null
    internal var driverId: String? = null
    internal var receipt: String? = null
    /**
     * Created once and updated in place with the driver ids on each detail load, so any holder of
     * this instance sees the latest values.
     */
    internal val driverLatlng by lazy { DriverLatlngBean() }
    /**
     * Stays DEFAULT until a detail response is mapped, so status checks made before loading treat
     * the order as neither in transport nor complete.
     */
    internal var driverStatus: DriverStatusOp = DriverStatusOp.DEFAULT
    /**
     * Decides which pounds-scanning page opens; DEFAULT, or any type other than MIXTURE, opens the
     * asphalt page.
     */
    internal var productType: ProductTypeOp = ProductTypeOp.DEFAULT
    internal val abnormalAdapter by lazy { AbnormalAdapter() }

    /**
     * Taken from the "id" extra, or an empty string if the extra is missing; every detail, confirm
     * and navigation call in this screen uses it.
     */
    internal val planDriverId by lazy { intent?.getStringExtra("id") ?: "" }

    override fun bindLiveEvent() {
        // A "refreshDriverStatus" event reloads the detail with the extra true flag, as a
        // successful confirm also does.
        receiveLctEventBus("refreshDriverStatus", this) {
            mViewModel.getDriverOrderDetail(planDriverId, true)
        }
    }

    /**
     * The page title is read from the toolbar, so it follows whatever title the layout sets there.
     */
    override fun getPageTitle(): String = binding.driverTb.getTitle().toString()

    override fun initView(savedInstanceState: Bundle?) {
        // The load-state wrapper is attached to the refresh layout before the first request, so
        // the success, error and no-network pages can replace it.
        initLoadSir(binding.driverSrf)
        binding.driverSrf.setOnRefreshListener(this)
        // The adapter is bound before any data arrives; the exception observer later only swaps
        // its list.
        binding.abnormalRcv.linearLayoutVertical().bindAdapter(abnormalAdapter)
        mViewModel.getDriverOrderDetail(planDriverId)
    }

    /**
     * Retry from the error page and pull-to-refresh both repeat the first-load request without the
     * extra flag.
     */
    override fun loadErrorClick() {
        mViewModel.getDriverOrderDetail(planDriverId)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.getDriverOrderDetail(planDriverId)
    }

    override fun onClick() {
        binding.apply {
            // The more menu offers only the upload-exception entry.
            orderMore.invoke {
                DialogUtil.showOrderMoreMenu(
                    this@DriverDetailActivity,
                    "",
                    arrayOf(MoreMenuOp.UPLOAD_EXCEPTION),
                    uploadExceptionBlock = ShowSaveExceptionDialogAction(this@DriverDetailActivity)
                )
            }
            // Passes planNo, which is still null if the detail has not loaded yet.
            abnormalCsl.invoke {
                ARouter.getInstance().build("/app/abnormalList")
                    .withString("id", this@DriverDetailActivity.planNo).navigation()
            }
            // The loading dialog shown here is closed only by the confirmDriverPlan success or
            // error observer.
            grabOrder.invoke {
                clickEvent("P21_02", this@DriverDetailActivity, getTrackPointEvBean())
                showLoadingDialog()
                mViewModel.confirmDriverPlan(planDriverId)
            }
            pounds.invoke {
                ARouter.getInstance()
                    .build(if (productType == ProductTypeOp.MIXTURE) "/app/scanPounds" else "/app/scanAsphaltPounds")
                    .withString("planDriverId", planDriverId).navigation()
            }
            track.invoke {
                // The P21_03 event is sent only while the order is in transport; the permission
                // request below runs in every status.
                if(driverStatus == DriverStatusOp.TRANSPORT){
                    clickEvent("P21_03", this@DriverDetailActivity, getTrackPointEvBean())
                }
                // Both the granted and the handler callbacks receive this activity; the denied
                // callback does nothing.
                PermissionUtil.requestLocation(
                    this@DriverDetailActivity,
                    RefreshMapRouteAction(this@DriverDetailActivity),
                    {},
                    RefreshMapRouteHandler(this@DriverDetailActivity)
                )
            }
            uploadReceipt.invoke {
                clickEvent("P21_04", this@DriverDetailActivity, getTrackPointEvBean())
                ARouter.getInstance().build("/app/uploadScanReceipt").withBoolean("isDriver", true)
                    .withString("planDriverId", planDriverId).navigation()
            }
        }
    }

    override fun startObserve() {
        // Each detail response refreshes every cached id and starts the dependent requests before
        // the views are filled.
        mViewModel.planDriverBean.observe(this) {
            // Ends the pull-to-refresh animation after a 200 ms delay, on success here and on
            // error below.
            binding.driverSrf.finishRefresh(200)
            driverLatlng.driverId = it.driverId
            driverLatlng.planDriverId = it.planDriverId
            planNo = it.planNo
            schedulesId = it.schedulesId
            dispatchId = it.dispatchId
            driverId = it.driverId
            receipt = it.receipt
            productType = ProductTypeOp.typeOf(it.productType)
            // The exception list is requested only when the response has a plan number.
            planNo?.let { no -> mViewModel.getException(no, 1, 1) }
            mViewModel.getPlanDispatchDetail(it.dispatchId)
            binding.apply {
                assignCar.text = it.dispatchId
                merchantName.text = it.merchantName
                projectName.text = it.projectName
                weightLimit.text = "${changeDouble(it.weightLimit)}吨"
                planCarTv.text = it.carNo
                // Assigned before the when below, so that branch and any later clicks or route
                // results use the new status.
                driverStatus = DriverStatusOp.typeOf(it.driverStatus)
                current.text = driverStatus.status
                inTime.text = it.inAreaTime
                outTime.text = it.outAreaTime
                // Each branch sets only the views it names; a view a branch leaves out keeps the
                // visibility it had after the previous load. For example, grab order is shown only
                // in ALLOCATED and hidden only in DEPARTURE.
                when (driverStatus) {
                    DriverStatusOp.ALLOCATED -> {
                        // The remaining seconds are converted to a long and formatted by TimeUtil
                        // as the countdown before the order closes.
                        remindTime.text =
                            "订单关闭：${TimeUtil.timeConversion(changeLong(it.remainSecond))}"
                        remindLl.visible()
                        driverTip.gone()
                        wait.visible()
                        grabOrder.visible()
                        ongoing.gone()
                    }
                    DriverStatusOp.DEPARTURE -> {
                        remindLl.gone()
                        driverTip.gone()
                        wait.visible()
                        grabOrder.gone()
                        ongoing.gone()
                    }
                    DriverStatusOp.TRANSPORT -> {
                        remindLl.gone()
                        driverTip.visible()
                        wait.gone()
                        ongoing.visible()
                        pounds.visible()
                        track.text = "出站"
                        track.visible()
                        uploadReceipt.visible()
                        receiptNumber.gone()
                    }
                    DriverStatusOp.COMPLETE -> {
                        remindLl.gone()
                        driverTip.visible()
                        wait.gone()
                        ongoing.visible()
                        pounds.visible()
                        track.text = "查看轨迹"
                        track.visible()
                        uploadReceipt.gone()
                        receiptNumber.visible()
                        // The click listener is rebuilt on each load, so it always holds the
                        // newest detail bean.
                        receiptNumber.invoke(block = ReceiptClickListener(it, mViewModel, this@DriverDetailActivity))
                    }
                    else -> {
                        remindLl.gone()
                        driverTip.gone()
                        wait.gone()
                        ongoing.gone()
                    }
                }
            }
            // Switches from the loading or error page to the content only after all views are
            // filled.
            showApiSuccess()
        }
        mViewModel.planDriverBeanErr.observe(this) {
            binding.driverSrf.finishRefresh(200)
            // A no-network failure shows its own page; any other failure shows the generic error
            // page.
            if (isNoNetwork(it)) {
                showNoNetwork()
            } else {
                showApiError()
            }
        }

        mViewModel.planDispatchBean.observe(this) {
            binding.apply {
                remark.text = it.remark
                planNo.text = it.planNo
                scheduleNo.text = it.schedulesId
            }
            // Starts the third request in the chain, using the plan number from the dispatch
            // response.
            mViewModel.getPlanDetail(it.planNo.isNullEmpty())
        }
        // Dispatch errors are ignored, so those fields keep their previous text.
        mViewModel.planDispatchBeanErr.observe(this) {}

        mViewModel.productPlanBean.observe(this) {
            binding.apply {
                productName.text = it.productName
                enterTime.text = it.arrivalTime
                address.text = it.receiveAddress
                saleRemark.text = it.planRemark
                addressCsl.invoke(block = OpenMapScanRouteClickListener(it))
                deliverContactName.text = it.deliverContactName
                deliverContactPhone.text = it.deliverContactPhone
                deliverContactPhoneCsl.invoke(block = CallDeliveryPhoneClickListener(this@DriverDetailActivity))
            }
        }
        mViewModel.productPlanBeanErr.observe(this) {}

        // After a successful confirm, the detail is reloaded with the true flag so the status
        // branch updates, and a refresh event is posted before the dialog closes.
        mViewModel.confirmDriverPlanSuc.observe(this) {
            mViewModel.getDriverOrderDetail(planDriverId, true)
            postRefreshDriverStatus()
            dismissLoadingDialog()
        }
        mViewModel.confirmDriverPlanErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }

        mViewModel.mapRouteBeanSuc.observe(this) {
            dismissLoadingDialog()
            // While the order is not complete, the route is marked as active driving and a
            // notification is requested; once complete, it opens only for viewing.
            it.openNotification = driverStatus != DriverStatusOp.COMPLETE
            it.planDriverId = planDriverId
            it.driverId = driverId ?: ""
            it.planId = planNo ?: ""
            it.isDriving = driverStatus != DriverStatusOp.COMPLETE
            it.isDriver = true
            // The same JSON goes to the foreground service and to the map page, so both get the
            // same ids and flags.
            val string = GsonUtil.GsonString(it)
            if (it.openNotification) {
                // Stopping first means the service is started again with this route's extras.
                stopService(Intent(this, CarService::class.java))
                val intent = Intent(this, CarService::class.java)
                intent.putExtra("mapRouteBean", string)
                ContextCompat.startForegroundService(this@DriverDetailActivity, intent)
            }
            ARouter.getInstance().build("/app/mapRoutePlan")
                .withString("mapRouteBean", string).navigation()
        }
        mViewModel.mapRouteBeanErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }
        // Only closes the dialog; trace saving gives no other result on this screen.
        mViewModel.saveDriverTraceSuc.observe(this) {
            dismissLoadingDialog()
        }
        mViewModel.saveDriverTraceErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }
        mViewModel.exceptionBeanList.observe(this) {
            binding.apply {
                // An empty record list hides the whole exception section; otherwise the adapter's
                // list is replaced with the new records.
                if (it.records.isEmpty()) {
                    abnormalLl.gone()
                } else {
                    abnormalLl.visible()
                    abnormalAdapter.setList(it.records)
                }
            }
        }
        mViewModel.exceptionBeanListErr.observe(this) {
            // On failure the section is hidden, not left showing older records.
            binding.abnormalLl.gone()
        }
    }

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    // 重新获取路线前显示加载框，路线返回后关闭
    internal fun clearMapRoute() {
        // The matching dismiss is in the mapRouteBean success and error observers, so anything
        // that calls this must lead to one of those results.
        showLoadingDialog()
    }

    override fun getDurationEventNo(): String = "P21_01"

    /**
     * Built from the ids cached by the last detail load, plus the car number read from the view,
     * so it reports whatever the screen last showed.
     */
    override fun getTrackPointEvBean(): TrackOrderBean {
        return TrackOrderBean(
            planNo = planNo,
            schedulesId = schedulesId,
            planDispatchId = dispatchId,
            planDriverId = planDriverId,
            carNo = binding.planCarTv.obtainText()
        )
    }
}
