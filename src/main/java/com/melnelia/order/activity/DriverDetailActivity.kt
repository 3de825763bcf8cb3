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
    internal var planNo: String? = null
    internal var schedulesId: String? = null
    internal var dispatchId: String? = null
    internal var driverId: String? = null
    internal var receipt: String? = null
    internal val driverLatlng by lazy { DriverLatlngBean() }
    internal var driverStatus: DriverStatusOp = DriverStatusOp.DEFAULT
    internal var productType: ProductTypeOp = ProductTypeOp.DEFAULT
    internal val abnormalAdapter by lazy { AbnormalAdapter() }

    internal val planDriverId by lazy { intent?.getStringExtra("id") ?: "" }

    override fun bindLiveEvent() {
        receiveLctEventBus("refreshDriverStatus", this) {
            mViewModel.getDriverOrderDetail(planDriverId, true)
        }
    }

    override fun getPageTitle(): String = binding.r.getTitle().toString()

    override fun initView(savedInstanceState: Bundle?) {
        initLoadSir(binding.q)
        binding.q.B(this)
        binding.d.linearLayoutVertical().bindAdapter(abnormalAdapter)
        mViewModel.getDriverOrderDetail(planDriverId)
    }

    override fun loadErrorClick() {
        mViewModel.getDriverOrderDetail(planDriverId)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.getDriverOrderDetail(planDriverId)
    }

    override fun onClick() {
        binding.apply {
            B.invoke {
                DialogUtil.showOrderMoreMenu(
                    this@DriverDetailActivity,
                    null,
                    arrayOf(MoreMenuOp.UPLOAD_EXCEPTION),
                    saveException = ShowSaveExceptionDialogAction(this@DriverDetailActivity)
                )
            }
            b.invoke {
                ARouter.getInstance().build("/app/abnormalList")
                    .withString("id", planNo).navigation()
            }
            v.invoke {
                clickEvent("P21_02", this@DriverDetailActivity, getTrackPointEvBean())
                showLoadingDialog()
                mViewModel.confirmDriverPlan(planDriverId)
            }
            F.invoke {
                ARouter.getInstance()
                    .build(if (productType == ProductTypeOp.MIXTURE) "/app/scanPounds" else "/app/scanAsphaltPounds")
                    .withString("planDriverId", planDriverId).navigation()
            }
            n0.invoke {
                if(driverStatus == DriverStatusOp.TRANSPORT){
                    clickEvent("P21_03", this@DriverDetailActivity, getTrackPointEvBean())
                }
                PermissionUtil.requestLocation(
                    this@DriverDetailActivity,
                    RefreshMapRouteAction(this@DriverDetailActivity),
                    null,
                    RefreshMapRouteHandler(this@DriverDetailActivity)
                )
            }
            o0.invoke {
                clickEvent("P21_04", this@DriverDetailActivity, getTrackPointEvBean())
                ARouter.getInstance().build("/app/uploadScanReceipt").withBoolean("isDriver", true)
                    .withString("planDriverId", planDriverId).navigation()
            }
        }
    }

    override fun startObserve() {
        mViewModel.planDriverBean.observe(this) {
            binding.q.x(200)
            driverLatlng.driverId = it.driverId
            driverLatlng.planDriverId = it.planDriverId
            planNo = it.planNo
            schedulesId = it.schedulesId
            dispatchId = it.dispatchId
            driverId = it.driverId
            receipt = it.receipt
            productType = ProductTypeOp.typeOf(it.productType)
            planNo?.let { no -> mViewModel.getException(no, 1, 1) }
            mViewModel.getPlanDispatchDetail(it.dispatchId)
            binding.apply {
                i.text = it.dispatchId
                z.text = it.merchantName
                K.text = it.projectName
                q0.text = "${changeDouble(it.weightLimit)}吨"
                C.text = it.carNo
                driverStatus = DriverStatusOp.typeOf(it.driverStatus)
                j.text = driverStatus.status
                w.text = it.inAreaTime
                l0.text = it.outAreaTime
                when (driverStatus) {
                    DriverStatusOp.ALLOCATED -> {
                        f0.text =
                            "订单关闭：${TimeUtil.timeConversion(changeLong(it.remainSecond))}"
                        e0.visible()
                        s.gone()
                        p0.visible()
                        v.visible()
                        A.gone()
                    }
                    DriverStatusOp.DEPARTURE -> {
                        e0.gone()
                        s.gone()
                        p0.visible()
                        v.gone()
                        A.gone()
                    }
                    DriverStatusOp.TRANSPORT -> {
                        e0.gone()
                        s.visible()
                        p0.gone()
                        A.visible()
                        F.visible()
                        n0.text = "出站"
                        n0.visible()
                        o0.visible()
                        L.gone()
                    }
                    DriverStatusOp.COMPLETE -> {
                        e0.gone()
                        s.visible()
                        p0.gone()
                        A.visible()
                        F.visible()
                        n0.text = "查看轨迹"
                        n0.visible()
                        o0.gone()
                        L.visible()
                        L.invoke(block = ReceiptClickListener(it, mViewModel, this@DriverDetailActivity))
                    }
                    else -> {
                        e0.gone()
                        s.gone()
                        p0.gone()
                        A.gone()
                    }
                }
            }
            showApiSuccess()
        }
        mViewModel.planDriverBeanErr.observe(this) {
            binding.q.x(200)
            if (isNoNetwork(it)) {
                showNoNetwork()
            } else {
                showApiError()
            }
        }

        mViewModel.planDispatchBean.observe(this) {
            binding.apply {
                M.text = it.remark
                D.text = it.planNo
                j0.text = it.schedulesId
            }
            mViewModel.getPlanDetail(it.planNo.isNullEmpty())
        }
        mViewModel.planDispatchBeanErr.observe(this) {}

        mViewModel.productPlanBean.observe(this) {
            binding.apply {
                H.text = it.productName
                u.text = it.arrivalTime
                e.text = it.receiveAddress
                g0.text = it.planRemark
                f.invoke(block = OpenMapScanRouteClickListener(it))
                k.text = it.deliverContactName
                n.text = it.deliverContactPhone
                o.invoke(block = CallDeliveryPhoneClickListener(this@DriverDetailActivity))
            }
        }
        mViewModel.productPlanBeanErr.observe(this) {}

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
            it.openNotification = driverStatus != DriverStatusOp.COMPLETE
            it.planDriverId = planDriverId
            it.driverId = driverId ?: ""
            it.planId = planNo ?: ""
            it.driving = driverStatus != DriverStatusOp.COMPLETE
            it.driver = true
            val string = GsonUtil.GsonString(it)
            if (it.openNotification) {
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
        mViewModel.saveDriverTraceSuc.observe(this) {
            dismissLoadingDialog()
        }
        mViewModel.saveDriverTraceErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }
        mViewModel.exceptionBeanList.observe(this) {
            binding.apply {
                if (it.records.isEmpty()) {
                    c.gone()
                } else {
                    c.visible()
                    abnormalAdapter.setList(it.records)
                }
            }
        }
        mViewModel.exceptionBeanListErr.observe(this) {
            binding.c.gone()
        }
    }

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    override fun getDurationEventNo(): String = "P21_01"

    override fun getTrackPointEvBean(): TrackOrderBean {
        return TrackOrderBean(
            transportNo = planNo,
            planId = schedulesId,
            arrivePlanId = dispatchId,
            busPlanId = planDriverId,
            vehicleNo = binding.C.obtainText()
        )
    }
}
