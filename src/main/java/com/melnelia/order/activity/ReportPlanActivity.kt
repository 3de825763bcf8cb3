/*
 * Collects a delivery plan for one order (arrival time, quantity, remark and extra fences) and
 * submits it through CommonViewModel. initView copies intent extras into fields, seeds productPlan
 * and fenceList with the receive address, and requests the order's plan counts and, for P_S
 * logistics, a travel estimate. onClick opens pickers, map screens and edit dialogs; picked time
 * and address come back through onActivityResult request codes 1 and 5 into productPlan, while
 * code 44 replaces fenceList. startObserve handles the view-model results: the count response
 * enables the quantity dialog, the distance response fills estimatedTime, and a successful save
 * refreshes the order detail and closes the screen.
 */
package com.melnelia.order.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.FenceInfoBean
import com.melnelia.base.entity.FenceInfoEntity
import com.melnelia.base.entity.ProductDistanceEntity
import com.melnelia.base.entity.ProductPlanBean
import com.melnelia.base.op.LogisticsOp
import com.melnelia.base.op.ProductTypeOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.TimeUtil
import com.melnelia.base.util.ext.before
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.changeFloat
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.postRefreshOrderDetail
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.toast
import com.melnelia.base.util.ext.visible
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityReportPlanBinding
import java.text.SimpleDateFormat
import java.util.ArrayList

@Route(path = "/app/salesReportPlan")
class ReportPlanActivity : BaseActivity<ActivityReportPlanBinding, CommonViewModel>() {
    private var projectName: String = ""
    private var productName: String = ""
    private var productType: ProductTypeOp = ProductTypeOp.DEFAULT  //产品类型
    private var orderNo: String = ""  //订单编号
    /**
     * Stays 0 until the plan-count response arrives, so until then the quantity row only shows a
     * toast instead of opening its dialog.
     */
    private var noProducedCount: Float = 0f  //未生产数量
    private var logisticsType: String = ""  //物流类型
    private var deliverAddress: String = ""
    private var mixtureColorType: String = ""
    private var deptId: String = ""
    private var deptLatitude: String = ""
    private var deptLongitude: String = ""
    private var latitude: String = ""
    private var longitude: String = ""
    /**
     * Filled in across initView, onActivityResult and the edit dialogs, then sent as is by
     * savePlan.
     */
    internal var productPlan: ProductPlanBean = ProductPlanBean()
    /**
     * Index 0 holds the receive-address fence, set in initView and replaced in request 5;
     * reportPlan leaves index 0 out of the submitted plan.
     */
    private var fenceList: ArrayList<FenceInfoEntity> = arrayListOf()
    /**
     * Null until an address is picked on the map screen; once set, its coordinates replace the
     * intent's latitude and longitude when either map screen is opened.
     */
    private var selectedDistance: ProductDistanceEntity? = null

    override fun initView(savedInstanceState: Bundle?) {
        projectName = intent?.getStringExtra("projectName") ?: ""
        productName = intent?.getStringExtra("productName") ?: ""
        // A missing extra is passed to typeOf as an empty string rather than null.
        productType = ProductTypeOp.typeOf(intent?.getStringExtra("productType") ?: "")
        orderNo = intent?.getStringExtra("id") ?: ""
        logisticsType = intent?.getStringExtra("logisticsType") ?: ""
        deliverAddress = intent?.getStringExtra("deliverAddress") ?: ""
        mixtureColorType = intent?.getStringExtra("mixtureColorType") ?: ""
        deptId = intent?.getStringExtra("deptId") ?: ""
        deptLatitude = intent?.getStringExtra("deptLatitude") ?: ""
        deptLongitude = intent?.getStringExtra("deptLongitude") ?: ""
        latitude = intent?.getStringExtra("latitude") ?: ""
        longitude = intent?.getStringExtra("longitude") ?: ""
        // The address row is shown only for P_S logistics, so only then can the receive address be
        // changed through request 5.
        binding.addressCsl.isVisible = LogisticsOp.typeOf(logisticsType) == LogisticsOp.P_S
        binding.address.text = deliverAddress
        binding.productName.text = productName
        // Fence editing and the capacity link are hidden for asphalt products.
        binding.fenceCsl.isVisible = productType != ProductTypeOp.ASPHALT
        binding.scanCapacity.isVisible = productType != ProductTypeOp.ASPHALT
        productPlan.apply {
            orderNo = this@ReportPlanActivity.orderNo
            logisticsType = this@ReportPlanActivity.logisticsType
            receiveAddress = this@ReportPlanActivity.deliverAddress
            receiveLatitude = this@ReportPlanActivity.latitude
            receiveLongitude = this@ReportPlanActivity.longitude
        }
        // The seed fence is built from the intent coordinates and passes canDel = false.
        fenceList.add(
            FenceInfoEntity(
                FenceInfoBean(
                    latitude.changeDouble(),
                    longitude.changeDouble(),
                    deliverAddress
                ), R.color.transparent_fill_color, R.color.transparent_stroke_color, canDel = false, isSave = true
            )
        )
        // Shows the fence count, for example "1个" right after seeding.
        binding.fence.text = "${fenceList.size}个"
        initLoadSir(binding.salesNsv)
        mViewModel.apply {
            if (LogisticsOp.typeOf(logisticsType) == LogisticsOp.P_S) {
                // The coordinate string puts longitude before latitude, joined by a comma.
                getSalePlanDistance(orderNo, "${productPlan.receiveLongitude},${productPlan.receiveLatitude}")
            }
            getPlanCount(orderNo)
        }

    }

    /**
     * Retrying after a load error only re-requests the plan count, not the travel estimate.
     */
    override fun loadErrorClick() {
        mViewModel.getPlanCount(orderNo)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and results without data are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            binding.apply {
                when (requestCode) {
                    1 -> {
                        time.text = data.getStringExtra("TimeChoose")
                        // The picked text is parsed with the "yyyy-MM-dd HH:mm" pattern and
                        // re-formatted by date2String; a non-empty arrivalTime is the first thing
                        // checked on submit.
                        this@ReportPlanActivity.productPlan.arrivalTime = TimeUtil.date2String(
                            TimeUtil.string2Date(
                                time.obtainText(),
                                SimpleDateFormat("yyyy-MM-dd HH:mm")
                            )
                        )
                    }
                    5 -> {
                        val selectResult = data.getSerializableExtra("bean")
                        if (selectResult is ProductDistanceEntity) {
                            selectedDistance = selectResult
                            address.text = selectedDistance!!.address
                            this@ReportPlanActivity.productPlan.receiveAddress = selectedDistance!!.address ?: ""
                            this@ReportPlanActivity.productPlan.receiveLatitude = "${selectedDistance!!.lat}"
                            this@ReportPlanActivity.productPlan.receiveLongitude = "${selectedDistance!!.lng}"
                            // The old address fence is replaced at index 0 so the first fence
                            // follows the newly picked address.
                            fenceList.removeAt(0)
                            fenceList.add(
                                0,
                                FenceInfoEntity(
                                    FenceInfoBean(
                                        this@ReportPlanActivity.productPlan.receiveLatitude.changeDouble(),
                                        this@ReportPlanActivity.productPlan.receiveLongitude.changeDouble(),
                                        this@ReportPlanActivity.productPlan.receiveAddress
                                    ), R.color.transparent_fill_color, R.color.transparent_stroke_color, canDel = false, isSave = true
                                )
                            )
                            // The dialog is dismissed by either the distance success or the
                            // distance error observer.
                            showLoadingDialog()
                            mViewModel.getSalePlanDistance(
                                orderNo,
                                "${this@ReportPlanActivity.productPlan.receiveLongitude},${this@ReportPlanActivity.productPlan.receiveLatitude}"
                            )
                        }
                    }
                    44 -> {
                        val selectResult = data.getSerializableExtra("bean")
                        if (selectResult is ArrayList<*>) {
                            // The whole list returned by the fence screen replaces the local one,
                            // including its first entry.
                            fenceList = selectResult as ArrayList<FenceInfoEntity>
                            fence.text = "${fenceList.size}个"
                        }
                    }
                }
            }
        }
    }

    override fun onClick() {
        binding.apply {
            binding.timeCsl.invoke { TimeChooseClickListener(binding, this@ReportPlanActivity).invoke(this) }
            binding.addressCsl.invoke {
                // Request code 5 routes the picked address back to onActivityResult.
                ARouter.getInstance().build("/app/mapDistance")
                    .withString(
                        "latitude", "${selectedDistance?.lat ?: latitude}"
                    ).withString(
                        "longitude", "${selectedDistance?.lng ?: longitude}"
                    ).navigation(this@ReportPlanActivity, 5)
            }
            binding.fenceCsl.invoke {
                // Passes the current fence list so the fence screen starts from it, and uses
                // request code 44 for the result.
                ARouter.getInstance().build("/app/mapPlanfence")
                    .withDouble(
                        "latitude", selectedDistance?.lat ?: latitude.changeDouble()
                    ).withDouble(
                        "longitude",
                        selectedDistance?.lng ?: longitude.changeDouble()
                    )
                    .withSerializable(
                        "bean",
                        fenceList
                    ).navigation(this@ReportPlanActivity, 44)
            }
            binding.countCsl.invoke {
                // For example, with noProducedCount still 0 before loading, the toast reports 0
                // tons and no dialog opens.
                if (noProducedCount > 0f) {
                    // The dialog's max caps the entered quantity at the unproduced amount, and
                    // PlanCountSetter receives the submitted value.
                    DialogUtil.showNumberEditBox(
                        this@ReportPlanActivity, 2,
                        binding.count.hint.toString(),
                        max = noProducedCount, submitBlock = PlanCountSetter(binding, this@ReportPlanActivity)
                    )
                } else {
                    toast("当前未生产数量为${noProducedCount}吨")
                }
            }
            binding.remarkCsl.invoke {
                // Opens with the current remark text and hands the edited text to
                // PlanRemarkSetter.
                DialogUtil.showTextEditBox(
                    this@ReportPlanActivity,
                    binding.remark.obtainText(),
                    binding.remark.hint.toString(),
                    PlanRemarkSetter(binding, this@ReportPlanActivity)
                )
            }
            binding.scanCapacity.invoke {
                // Opened without a request code because no result is read back.
                ARouter.getInstance().build("/app/pqCapacityDetail")
                    .withString("deptId", deptId)
                    .withString(
                        "mixtureColorType", mixtureColorType
                    ).navigation()
            }
            binding.reportPlan.invoke {
                // Checks run in order: missing arrival time first, then a quantity that converts
                // to 0 or less, each shown as the field's hint.
                when {
                    this@ReportPlanActivity.productPlan.arrivalTime.isEmpty() -> toast(binding.time.hint.toString())
                    this@ReportPlanActivity.productPlan.planCount.changeFloat() <= 0f -> toast(binding.count.hint.toString())
                    else -> {
                        showLoadingDialog()
                        // 首个围栏为收货地址，不随计划提交
                        this@ReportPlanActivity.productPlan.fenceList.clear()
                        // For a list of three fences, only entries 1 and 2 are added to the plan.
                        fenceList.forEachIndexed { index, fenceInfoEntity ->
                            if (index != 0) {
                                this@ReportPlanActivity.productPlan.fenceList.add(fenceInfoEntity.fenceInfoBean)
                            }
                        }
                        mViewModel.savePlan(this@ReportPlanActivity.productPlan)
                    }
                }
            }

        }
    }

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    override fun startObserve() {
        mViewModel.apply {
            // noProducedCount is updated here, which is what unlocks the quantity dialog.
            orderProductCountBean.observe(this@ReportPlanActivity) { productCount ->
                noProducedCount = productCount.noProducedCount
                binding.projectInfo.updateInfo(projectName, productName, productCount)
                showApiSuccess()
            }
            orderProductCountBeanErr.observe(this@ReportPlanActivity) {
                // A network failure shows the no-network state; any other error shows the generic
                // API error state.
                if (isNoNetwork(it)) {
                    showNoNetwork()
                } else {
                    showApiError()
                }
            }
            savePlanSuc.observe(this@ReportPlanActivity) {
                dismissLoadingDialog()
                // Asks the order detail to refresh before this screen closes.
                postRefreshOrderDetail()
                toast("上报计划成功")
                finish()
            }
            savePlanErr.observe(this@ReportPlanActivity) {
                dismissLoadingDialog()
                toast(it)
            }
            reportPlanDistanceBeanSuc.observe(this@ReportPlanActivity) { distance ->
                dismissLoadingDialog()
                // The raw duration is stored in the plan, and the converted text is used only for
                // display.
                productPlan.estimatedTime = distance.duration
                binding.duration.visible()
                binding.duration.text = TimeUtil.timeConversionDuration(distance.duration)
                    .before(getString(R.string.est_trans_require))
            }
            // A failed estimate keeps any earlier duration and shows the error message.
            reportPlanDistanceBeanErr.observe(this@ReportPlanActivity) {
                dismissLoadingDialog()
                toast(it)
            }
        }
    }
}
