/*
 * Loads one shipping plan by the id passed in the intent and lets a sales user change its arrival
 * time, receiving address, planned quantity, remark and electronic fences, then submits only the
 * changed fields. The ViewModel's plan data fills the fields and views in startObserve, which then
 * requests the plan's fences. Edits come back from picker screens through onActivityResult with
 * request codes 1, 5 and 44, or are written into planCount and planRemark. fenceList always starts
 * with the receiving-address fence, with the fences loaded from the server after it. The apply
 * button compares the current values with the loaded plan and calls updatePlan only when something
 * differs.
 */
package com.melnelia.order.activity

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
import com.melnelia.base.op.RoleOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.TimeUtil
import com.melnelia.base.util.ext.before
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.fillColor
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.strokeColor
import com.melnelia.base.util.ext.toast
import com.melnelia.base.util.ext.visible
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivitySalesModifyPlanBinding
import java.text.SimpleDateFormat

/**
 * -@Description:业务 修改计划
 */
@Route(path = "/app/salesModifyPlan")
class SalesModifyPlanActivity : BaseActivity<ActivitySalesModifyPlanBinding, CommonViewModel>() {

    /**
     * Holds the plan as loaded and is never changed after loading, so the apply step can compare
     * every edited value against it; while it is null the address, fence, capacity and apply rows
     * do nothing.
     */
    private var planBean: ProductPlanBean? = null//订单发运对象
    private var distanceEntity: ProductDistanceEntity? = null//收货位置
    private var planId = ""//订单发运id
    private var arrivalTime = ""//预计到场时间
    private var receiveAddress = ""//收货地点
    private var receiveLatitude = ""//收货纬度
    private var receiveLongitude = ""//收货经度
    private var estimatedTime = ""//预计运输时长
    /**
     * These two are internal, so code elsewhere in the module can write them; the apply step sends
     * them only when they differ from the loaded plan.
     */
    internal var planCount = ""//本车计划
    internal var planRemark = ""//备注
    private var productType = ProductTypeOp.DEFAULT//产品类型
    /**
     * Index 0 holds the receiving-address fence; any fences loaded from the server follow it.
     */
    private var fenceList = ArrayList<FenceInfoEntity>()//电子围栏

    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to an empty id when the extra is missing, and that empty id is still used in
        // the request.
        planId = intent?.getStringExtra("planId") ?: ""
        initLoadSir(binding.modifyPlanNsv)
        mViewModel.getPlanTemp(planId)
    }

    /**
     * Retrying on the error view sends the same plan request again, which refills every field
     * through the observer.
     */
    override fun loadErrorClick() {
        mViewModel.getPlanTemp(planId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored, so every field keeps its earlier value.
        if (resultCode == RESULT_OK) {
            data?.let {
                // Takes the chosen time as text and enables the apply button.
                if (requestCode == 1) {
                    arrivalTime = it.getStringExtra("TimeChoose") ?: ""
                    binding.time.text = arrivalTime
                    binding.applyModifyPlan.isEnabled = true
                }
                if (requestCode == 5) {
                    // A null or unexpected extra falls into the empty else branch, so nothing
                    // changes.
                    it.getSerializableExtra("bean").let { bean ->
                        when (bean) {
                            is ProductDistanceEntity -> {
                                distanceEntity = bean
                                binding.address.text = bean.address
                                receiveAddress = bean.address ?: ""
                                receiveLatitude = "${bean.lat}"
                                receiveLongitude = "${bean.lng}"
                                // Replaces only slot 0, so the new address gets a new address
                                // fence and the server fences after it stay untouched.
                                fenceList.removeAt(0)
                                fenceList.add(
                                    0,
                                    FenceInfoEntity(
                                        FenceInfoBean(
                                            receiveLatitude.changeDouble(),
                                            receiveLongitude.changeDouble(),
                                            receiveAddress
                                        ),
                                        R.color.transparent_fill_color,
                                        R.color.transparent_stroke_color, false, true
                                    )
                                )
                                // The coordinates go as "longitude,latitude", for example lng
                                // 120.1 and lat 30.2 become "120.1,30.2". The reply updates
                                // estimatedTime in reportPlanDistanceBeanSuc, so the new travel
                                // time is sent with the address.
                                planBean?.let { bean ->
                                    binding.applyModifyPlan.isEnabled = true
                                    showLoadingDialog()
                                    mViewModel.getSalePlanDistance(
                                        bean.orderNo, "$receiveLongitude,$receiveLatitude"
                                    )
                                }
                            }
                            else -> {}
                        }
                    }
                }
                if (requestCode == 44) {
                    it.getSerializableExtra("bean").let { bean ->
                        when (bean) {
                            is ArrayList<*> -> {
                                // The fence screen returns the whole list, including slot 0, so it
                                // replaces fenceList instead of merging with it.
                                fenceList = bean as ArrayList<FenceInfoEntity>
                                binding.fence.text = "${fenceList.size}个"
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    override fun onClick() {
        binding.run {
            timeCsl.invoke {
                TimeChooseClick(binding, this@SalesModifyPlanActivity)(this)
            }
            addressCsl.invoke {//收货地点
                planBean?.let {
                    // Opens the map at the current receiving point. Request code 5 brings the
                    // picked location back to onActivityResult.
                    ARouter.getInstance().build("/app/mapDistance").withString(
                        "latitude", receiveLatitude
                    ).withString("longitude", receiveLongitude)
                        .navigation(this@SalesModifyPlanActivity, 5)
                }
            }
            fenceCsl.invoke {//电子围栏
                planBean?.let {
                    // Passes the current fence list and the receiving point. Request code 44
                    // brings the edited list back.
                    ARouter.getInstance().build("/app/mapPlanfence").withString(
                        "planId", it.planNo
                    ).withDouble("latitude", receiveLatitude.changeDouble())
                        .withDouble("longitude", receiveLongitude.changeDouble())
                        .withSerializable("bean", fenceList).navigation(
                            this@SalesModifyPlanActivity, 44
                        )
                }
            }
            countCsl.invoke {//本车计划
                // Type 2 is passed to the number dialog, and the field's hint text is reused as
                // the dialog hint.
                DialogUtil.showNumberEditBox(
                    context = this@SalesModifyPlanActivity,
                    type = 2,
                    hintText = count.hint.toString(),
                    submitBlock = TimeResultHandler(this@SalesModifyPlanActivity, binding)
                )
            }
            remarkCsl.invoke {//备注
                DialogUtil.showTextEditBox(
                    this@SalesModifyPlanActivity,
                    remark.obtainText(),
                    remark.hint.toString(),
                    PlanResultHandler(this@SalesModifyPlanActivity, binding)
                )
            }
            // Shows actual capacity for the plan's department and colour type; this row is only
            // visible for MIXTURE products.
            scanCapacity.invoke {//查看实际产能
                planBean?.let {
                    ARouter.getInstance().build("/app/pqCapacityDetail")
                        .withString("deptId", it.deptId)
                        .withString("mixtureColorType", it.colorType).navigation()
                }
            }
            applyModifyPlan.invoke {//更新计划
                planBean?.let { bandPlanBean ->
                    val modifyMap = hashMapOf<String, String>().apply {
                        // The value sent is not arrivalTime itself. The displayed text is parsed
                        // with the "yyyy-MM-dd HH:mm" pattern and then formatted again by
                        // TimeUtil.date2String.
                        if (arrivalTime != bandPlanBean.arrivalTime) {
                            val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
                            put(
                                "arrivalTime", TimeUtil.date2String(
                                    TimeUtil.string2Date(binding.time.obtainText(), format)
                                )
                            )
                        }
                        // A changed address always sends latitude, longitude and estimatedTime
                        // along with it, so all four travel together.
                        if (receiveAddress != bandPlanBean.receiveAddress) {
                            put("receiveAddress", receiveAddress)
                            put("receiveLatitude", receiveLatitude)
                            put("receiveLongitude", receiveLongitude)
                            put("estimatedTime", estimatedTime)
                        }
                        if (planCount != bandPlanBean.planCount) {
                            put("planCount", planCount)
                        }
                        if (planRemark != bandPlanBean.planRemark) {
                            put("planRemark", planRemark)
                        }
                    }
                    // If nothing differs from the loaded plan, no request is made and a toast asks
                    // the user to change something first.
                    if (modifyMap.keys.isNotEmpty()) {
                        showLoadingDialog()
                        mViewModel.updatePlan(bandPlanBean.planNo, modifyMap)
                    } else toast("请先修改计划")
                }
            }
        }
    }

    override fun startObserve() {
        mViewModel.run {
            productPlanBean.observe(this@SalesModifyPlanActivity) { bean ->
                planBean = bean
                // The product type set here decides row visibility and the tip text below.
                productType = ProductTypeOp.typeOf(bean.productType)
                arrivalTime = bean.arrivalTime
                receiveAddress = bean.receiveAddress
                receiveLatitude = bean.receiveLatitude
                receiveLongitude = bean.receiveLongitude
                planCount = bean.planCount
                planRemark = bean.planRemark
                // Clears and reseeds the list so the address fence is at index 0 before
                // getFenceList appends the server fences.
                fenceList.clear()
                fenceList.add(
                    FenceInfoEntity(
                        FenceInfoBean(
                            receiveLatitude.changeDouble(), receiveLongitude.changeDouble(),
                            receiveAddress
                        ), R.color.transparent_fill_color, R.color.transparent_stroke_color,
                        false, true
                    )
                )
                mViewModel.getFenceList(planId)
                // Starts from the plan's stored duration; a later distance reply can overwrite it.
                estimatedTime = bean.estimatedTime.toString()
                binding.run {
                    // The duration view is first made visible, but the next lines can hide it
                    // again when the logistics type is not P_S.
                    duration.visible()
                    duration.text =
                        TimeUtil.timeConversionDuration(bean.estimatedTime)
                            .before(getString(R.string.est_trans_require))
                    // The address and duration rows show only for the P_S logistics type. The
                    // fence row also needs a MIXTURE product, and the capacity row needs MIXTURE
                    // only.
                    addressCsl.isVisible = LogisticsOp.typeOf(bean.logisticsType) == LogisticsOp.P_S
                    duration.isVisible = LogisticsOp.typeOf(bean.logisticsType) == LogisticsOp.P_S
                    fenceCsl.isVisible = LogisticsOp.typeOf(bean.logisticsType) == LogisticsOp.P_S && productType == ProductTypeOp.MIXTURE
                    scanCapacity.isVisible = productType == ProductTypeOp.MIXTURE
                    // MIXTURE gets a two-item tip, ASPHALT gets one item, and any other type gets
                    // an empty tip.
                    tip.text = when (productType) {
                        ProductTypeOp.MIXTURE -> "温馨提示：\n1. 修改前，请与调度确认产能\n2. 修改电子围栏，即时生效，不需要调度审核"
                        ProductTypeOp.ASPHALT -> "温馨提示：\n1. 修改前，请与调度确认产能"
                        else -> ""
                    }
                    productName.text = bean.productName
                    time.text = arrivalTime
                    address.text = receiveAddress
                    count.text = planCount
                    remark.text = planRemark
                }
            }
            productPlanBeanErr.observe(this@SalesModifyPlanActivity) {
                if (isNoNetwork(it)) showNoNetwork() else showApiError()
            }
            // Colours repeat by index modulo the palette size; with a 3-entry palette, the fence
            // at index 4 uses entry 1. The count includes the address fence, so 2 loaded fences
            // show "3个". The page is only marked successful here, after fences load, not when the
            // plan arrives.
            fenceInfoBeanSuc.observe(this@SalesModifyPlanActivity) { fence ->
                fence.forEachIndexed { index, bean ->
                    fenceList.add(
                        FenceInfoEntity(bean,
                            fillColor[index % fillColor.size],
                            strokeColor[index % strokeColor.size],
                            true, true)
                    )
                }
                binding.fence.text = "${fenceList.size}个"
                showApiSuccess()
            }
            fenceInfoBeanErr.observe(this@SalesModifyPlanActivity) {
                if (isNoNetwork(it)) showNoNetwork() else showApiError()
            }
            // The loading dialog opened when the address was picked is closed here, and again on
            // the error path below.
            reportPlanDistanceBeanSuc.observe(this@SalesModifyPlanActivity) { bean ->
                dismissLoadingDialog()
                estimatedTime = bean.duration.toString()
                binding.duration.visible()
                binding.duration.text =
                    TimeUtil.timeConversionDuration(bean.duration)
                        .before(getString(R.string.est_trans_require))
            }
            reportPlanDistanceBeanErr.observe(this@SalesModifyPlanActivity) {
                dismissLoadingDialog()
                toast(it)
            }
            // On success, opens the plan detail for the same id in the sales role and closes this
            // screen.
            updatePlanSuc.observe(this@SalesModifyPlanActivity) {
                dismissLoadingDialog()
                ARouter.getInstance().build("/app/reportPlanDetail").withString("id", planId)
                    .withString("roleType", RoleOp.SALE.type)
                    .navigation()
                finish()
            }
            updatePlanErr.observe(this@SalesModifyPlanActivity) {
                dismissLoadingDialog()
                toast(it)
            }
        }
    }

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

}
