/*
 * Builds the order plan section as a vertical compound view that shows product info, production
 * counts and a list of plans held by PlanAdapter. Taps on the adapter's plan buttons and on the
 * report-plan area log a click event before calling the callbacks the host installs through the
 * chained setters. Row taps and the replenish-record area open other screens through ARouter.
 * orderId is shared state: bindOrderInfo writes it, and the click events and replenish navigation
 * read it, so it should be bound before those taps happen.
 */
package com.melnelia.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.entity.OrderProductCountBean
import com.melnelia.base.entity.ProductPlanBean
import com.melnelia.base.entity.TrackOrderBean
import com.melnelia.base.op.OrderOp
import com.melnelia.base.op.RoleOp
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.ext.*
import com.melnelia.databinding.ViewOrderPlanBinding
import com.melnelia.order.adapter.PlanAdapter
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration

class OrderPlanView constructor(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    /**
     * Every callback starts as a no-op lambda, so a tap before its setter is called still logs its
     * event but has no other effect.
     */
    private var reportBlock: () -> Unit = {}
    private var reportListBlock: () -> Unit = {}
    private var makePlanBlock: (String) -> Unit = {}
    private var cancelPlanBlock: (String) -> Unit = {}
    private var completePlanBlock: (String) -> Unit = {}
    private var reportAbnormalBlock: (String) -> Unit = {}
    private var modifyPlanBlock: (String) -> Unit = {}
    /**
     * The binding is inflated without a parent and attached as this view's only child in init.
     */
    private val binding = ViewOrderPlanBinding.inflate(LayoutInflater.from(context), null, false)

    private val planAdapter by lazy { PlanAdapter() }

    init {
        orientation=VERTICAL
        addView(binding.root)
        // Each adapter callback gets a plan number, logs its event and then forwards that number.
        // The block field is read at tap time, so setters called after construction still take
        // effect.
        planAdapter.setMakePlanBlock {
            //P10_09 点击【制定新计划】 埋点
            clickEvent("P10_09",context,TrackOrderBean(planNo = it))
            makePlanBlock.invoke(it)
        }.setCancelPlanBlock {
            //P10_18 点击【作废】 埋点
            clickEvent("P10_18",context,TrackOrderBean(orderNo = orderId,planNo = it))
            cancelPlanBlock.invoke(it)
        }.setCompletePlanBlock {
            //点击【完成补货】
            clickEvent("P10_20",context,TrackOrderBean(orderNo = orderId,planNo = it))
            completePlanBlock.invoke(it)
        }.setReportAbnormalBlock {
            //P10_05 点击【上报异常】 埋点
            clickEvent("P10_05",context,TrackOrderBean(planNo = it))
            reportAbnormalBlock.invoke(it)
        }.setModifyPlanBlock {
            clickEvent("P10_19",context,TrackOrderBean(orderNo = orderId,planNo = it))
            modifyPlanBlock.invoke(it)
        }

        // Row taps index planAdapter.data by position, so they depend on the list passed to
        // bindPlanList. They also send the adapter's current role type with the plan number.
        binding.planRcv.linearLayoutVertical().bindItemDecoration(
            SpacesItemDecoration(context).setParam(
                R.color.white,
                10f.dp2pxToInt
            )
        ).bindAdapter(planAdapter).addOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/app/reportPlanDetail")
                .withString("id", planAdapter.data[position].planNo)
                .withString("roleType",planAdapter.getRoleOp().type).navigation()
        }

        binding.reportPlan.invoke {
            //P10_17 点击【上报计划】 埋点
            clickEvent("P10_17", context, TrackOrderBean(orderNo = orderId))
            reportBlock.invoke()
        }

        // The create area forwards the tap with no click event logged.
        binding.createLl.invoke {
            reportListBlock.invoke()
        }
        binding.replenishRecordLl.invoke {
            ARouter.getInstance().build("/app/userReplenishRecord")
                .withString("orderId",orderId)
                .navigation()
        }
    }
    /**
     * Every setter returns this so a host can chain all the callbacks in one expression.
     */
    fun setCancelPlanBlock(cancelPlanBlock:(String) -> Unit): OrderPlanView{
        this.cancelPlanBlock = cancelPlanBlock
        return this
    }
    fun setCompletePlanBlock(completePlanBlock:(String) -> Unit):OrderPlanView{
        this.completePlanBlock = completePlanBlock
        return this
    }
    fun setMakePlanBlock(makePlanBlock:(String) -> Unit):OrderPlanView{
        this.makePlanBlock = makePlanBlock
        return this
    }

    fun setModifyPlanBlock(modifyPlanBlock: (String) -> Unit):OrderPlanView{
        this.modifyPlanBlock = modifyPlanBlock
        return this

    }
    fun setReportAbnormalBlock(reportAbnormalBlock: (String) -> Unit):OrderPlanView{
        this.reportAbnormalBlock = reportAbnormalBlock
        return this
    }
    fun setReportBlock(reportBlock: () -> Unit):OrderPlanView {
        this.reportBlock = reportBlock
        return this
    }

    fun setReportListBlock(reportListBlock: () -> Unit):OrderPlanView{
        this.reportListBlock = reportListBlock
        return this
    }


    /**
     * Called with no argument, this hides the report-plan button.
     */
    fun setReportPlanVisible(isVisible: Boolean = false) {
        binding.reportPlan.isVisible = isVisible
    }

    /**
     * Holds the order number from bindOrderInfo. Until that runs, event logging and replenish
     * navigation use the initial value.
     */
    private var orderId = ""
    fun bindPlanList(
        roleOp: RoleOp,
        orderOp: OrderOp,
        productPlanList: MutableList<ProductPlanBean>?
    ) {
        // Role and order operations are set before the list, so the adapter has them when the new
        // rows bind.
        planAdapter.setRoleOp(roleOp).setOrderOp(orderOp).setList(productPlanList)
    }

    fun setProductCountBean(productCountBean: OrderProductCountBean?) {
        // A null count bean hides the whole production-count block instead of showing stale
        // numbers.
        if (productCountBean == null) {
            binding.createLl.gone()
        } else {
            binding.createLl.visible()
            binding.production.text = productCountBean.producedCount.toString().after(context.str(R.string.tons))
            binding.productioning.text = productCountBean.productionCount.toString().after(context.str(R.string.tons))
            // A negative noProducedCount switches the label to the over-issued text, and its
            // absolute value is shown. For example, -2.5 shows 2.5 under "超发", while 3.0 shows 3.0
            // under "未生产".
            binding.noProductionTv.text = if (productCountBean.noProducedCount<0f) "超发" else "未生产"
            binding.noProduction.text = kotlin.math.abs(productCountBean.noProducedCount).toString().after(context.str(R.string.tons))
        }
    }

    //绑定产品信息
    fun bindOrderInfo(
        orderNo: String,
        merchantName: String,
        proPhoto:String?,
        proName: String,
        proMoney: String,
        proCount: String
    ){
        orderId = orderNo
        binding.companyName.text = merchantName
        // The photo field is split on commas, and only the first segment is loaded into the
        // product image.
        GlideUtil.loadShop(binding.productIv, proPhoto.isNullEmpty().split(",")[0])
        binding.productName.text = proName
        binding.productMoney.text = setUnitMoney(context, proMoney, unit = "")
        binding.productSpecification.text = proCount.before(context.getString(R.string.multiple_sign)).after(context.getString(R.string.tons))
    }
}
