/*
 * Binds each production plan row: it fills the plan number, time, address and tonnage fields, then
 * shows or hides six action views from the plan status, the caller's role and the order state. The
 * caller sets the order state and role once on the adapter through chained setters, and registers
 * one callback per action. Each bind then reads this shared state, so it affects every row bound
 * afterwards. Visibility is decided in two passes: the status-and-role pass runs first, then the
 * order pass can hide all actions again. Each action callback receives only the tapped row's plan
 * number.
 */
package com.melnelia.order.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.ProductPlanBean
import com.melnelia.base.op.LogisticsOp
import com.melnelia.base.op.OrderOp
import com.melnelia.base.op.ProductTypeOp
import com.melnelia.base.op.RoleOp
import com.melnelia.base.op.SalePlanOp
import com.melnelia.base.util.ext.dp2px
import com.melnelia.base.util.ext.getCol
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.visible
import com.melnelia.databinding.ItemPlanBinding
import com.noober.background.drawable.DrawableCreator
import com.chad.library.adapter.base.module.LoadMoreModule

//计划管理 adapter
class PlanAdapter constructor(private val isListBg: Boolean = false) :
    BaseQuickAdapter<ProductPlanBean, BaseViewHolder>(R.layout.item_plan), LoadMoreModule {

    /**
     * Read on every bind by the final pass; with DEFAULT that pass hides nothing, so status and
     * role alone decide the actions.
     */
    private var orderOp: OrderOp = OrderOp.DEFAULT //订单状态
    /**
     * With DEFAULT no status branch matches a named role, so every action view ends up hidden
     * until a role is set.
     */
    private var roleOp: RoleOp = RoleOp.DEFAULT //角色
    /**
     * All five callbacks default to empty lambdas, so an action tapped before its setter runs does
     * nothing rather than failing.
     */
    private var makePlanBlock : (String) -> Unit = {}
    private var cancelPlanBlock: (String) -> Unit = {}
    private var completePlanBlock: (String) -> Unit = {}
    private var reportAbnormalBlock: (String) -> Unit = {}
    private var modifyPlanBlock: (String) -> Unit = {}

    /**
     * Lets callers read back the role that was set; the adapter itself only reads the field inside
     * convert.
     */
    fun getRoleOp(): RoleOp {
        return roleOp
    }

    /**
     * Setters only store state and return the adapter for chaining; they do not rebind, so rows
     * already on screen keep their old actions until they are bound again.
     */
    fun setOrderOp(orderOp: OrderOp): PlanAdapter {
        this.orderOp = orderOp
        return this
    }

    fun setRoleOp(roleOp: RoleOp) = apply {
        this.roleOp = roleOp
    }

    /**
     * Each block replaces the previous one; only the latest registered callback per action is ever
     * invoked.
     */
    fun setMakePlanBlock(makePlanBlock: (String) -> Unit) = apply { this.makePlanBlock = makePlanBlock }
    fun setCancelPlanBlock(cancelPlanBlock: (String) -> Unit) = apply { this.cancelPlanBlock = cancelPlanBlock }
    fun setCompletePlanBlock(completePlanBlock: (String) -> Unit) = apply { this.completePlanBlock = completePlanBlock }
    fun setReportAbnormalBlock(reportAbnormalBlock: (String) -> Unit) = apply { this.reportAbnormalBlock = reportAbnormalBlock }
    fun setModifyPlanBlock(modifyPlanBlock: (String) -> Unit) = apply { this.modifyPlanBlock = modifyPlanBlock }

    /**
     * Rows are recycled, so every branch below sets each of the six action views explicitly;
     * leaving one unset would let a row show a button left over from a previously bound plan.
     */
    override fun convert(holder: BaseViewHolder, item: ProductPlanBean) {
        with(holder.itemView.getBinding(ItemPlanBinding::class.java)) {

            // True gives a flat white rounded card, and false gives a rounded card with a linear
            // gradient from white to the default background colour at angle 180; both use an 8dp
            // corner radius.
            rootLl.background = if (isListBg) {
                DrawableCreator.Builder()
                    .setCornersRadius(8.dp2px)
                    .setSolidColor(context.getCol(R.color.white))
                    .build()
            } else {
                DrawableCreator.Builder()
                    .setCornersRadius(8.dp2px)
                    .setGradientAngle(180)
                    .setGradientColor(context.getCol(R.color.white), context.getCol(R.color.bg_default))
                    .setGradient(DrawableCreator.Gradient.Linear)
                    .setShape(DrawableCreator.Shape.Rectangle)
                    .build()
            }

            // Text fields are written on every bind so a recycled row never keeps a previous
            // plan's values.
            planNo.text = item.planNo
            time.text = item.arrivalTime
            address.text = item.receiveAddress
            // Both tonnage values are rendered as the number's string form followed by the ton
            // unit, e.g. 12.5 becomes "12.5吨".
            planCount.text = item.planCount.toString() + "吨"
            realityCount.text = item.realityCount.toString() + "吨"

            // The address block is shown only for the P_S logistics type; every other type hides
            // it, including a type that typeOf maps to some fallback.
            addressCsl.isVisible = LogisticsOp.typeOf(item.logisticsType) == LogisticsOp.P_S

            // The product type is kept in a local because it both picks the tip text here and
            // decides makePlan for customers on confirmed plans.
            val productType = ProductTypeOp.typeOf(item.productType)
            when (productType) {
                ProductTypeOp.ASPHALT -> saleTip.text = "（等待调度确认计划）"
                else -> saleTip.text = "（等待客户确认计划）"
            }

            // The status drives both the tonnage blocks and the action branches below.
            val status = SalePlanOp.typeOf(item.planStatus)

            // Exactly one of these two blocks is visible: planned tonnage before completion,
            // actual tonnage once the status is COMPLETE.
            planCountCsl.isVisible = status != SalePlanOp.COMPLETE
            realityCountCsl.isVisible = status == SalePlanOp.COMPLETE

            // The label comes straight from the enum's status text, so every status, including
            // ones falling into the else branch, shows its own label.
            planStatus.text = status.status
            when (status) {
                //计划单审批已确认
                SalePlanOp.CONFIRM -> {

                    // On a confirmed plan the tip set above is shown only to sales staff;
                    // customers and other roles never see it.
                    when (roleOp) {
                        // For a customer, makePlan follows the product type: MIXTURE shows it, and
                        // ASPHALT or any other type hides it.
                        RoleOp.NORMAL -> { //客户
                            //混凝土可编辑计划单，沥青灰不可编辑计划单
                            makePlan.isVisible = productType == ProductTypeOp.MIXTURE

                            cancelPlan.gone()
                            completePlan.gone()
                            saleTip.gone() //等调度、客户确认计划
                            reportAbnormal.gone()
                            modifyPlan.gone()
                        }

                        // Sales staff on a confirmed plan get only cancel plus the tip.
                        RoleOp.SALE -> { //销售人员
                            makePlan.gone()
                            saleTip.visible() //等调度、客户确认计划

                            //计划单审批已确认 可取消计划
                            cancelPlan.visible()
                            completePlan.gone()
                            reportAbnormal.gone()
                            modifyPlan.gone()
                        }

                        else -> { //其他
                            makePlan.gone()
                            saleTip.gone() //等调度、客户确认计划
                            cancelPlan.gone()
                            completePlan.gone()
                            reportAbnormal.gone()
                            modifyPlan.gone()
                        }
                    }
                }

                // From PRODUCT onward, customers get only the report action, while sales get
                // cancel and modify here.
                SalePlanOp.PRODUCT -> {
                    when (roleOp) {
                        RoleOp.NORMAL -> { //客户
                            makePlan.gone()
                            saleTip.gone()
                            cancelPlan.gone()
                            completePlan.gone()

                            reportAbnormal.visible() //上报异常
                            modifyPlan.gone()
                        }

                        RoleOp.SALE -> { //销售人员
                            makePlan.gone()
                            saleTip.gone() //等调度、客户确认计划
                            cancelPlan.visible()
                            completePlan.gone()
                            reportAbnormal.gone()
                            modifyPlan.visible()
                        }

                        else -> { //其他
                            makePlan.gone()
                            saleTip.gone() //等调度、客户确认计划
                            cancelPlan.gone()
                            completePlan.gone()
                            reportAbnormal.gone()
                            modifyPlan.gone()
                        }
                    }
                }

                // PRODUCTING and TRANSPORT give the same result: sales lose cancel and gain
                // complete, report and modify.
                SalePlanOp.PRODUCTING -> {
                    when (roleOp) {
                        RoleOp.NORMAL -> { //客户
                            makePlan.gone()
                            saleTip.gone()
                            cancelPlan.gone()
                            completePlan.gone()

                            reportAbnormal.visible() //上报异常
                            modifyPlan.gone()
                        }

                        RoleOp.SALE -> { //销售人员
                            makePlan.gone()
                            saleTip.gone() //等调度、客户确认计划
                            cancelPlan.gone()

                            //显示完成计划、上报异常、修改计划
                            completePlan.visible()
                            reportAbnormal.visible()
                            modifyPlan.visible()
                        }

                        else -> { //其他
                            makePlan.gone()
                            saleTip.gone() //等调度、客户确认计划
                            cancelPlan.gone()
                            completePlan.gone()
                            reportAbnormal.gone()
                            modifyPlan.gone()
                        }
                    }
                }

                // Repeats the PRODUCTING layout exactly, so a change to one usually needs the same
                // change here.
                SalePlanOp.TRANSPORT -> {
                    when (roleOp) {
                        RoleOp.NORMAL -> { //客户
                            makePlan.gone()
                            saleTip.gone()
                            cancelPlan.gone()
                            completePlan.gone()

                            reportAbnormal.visible() //上报异常
                            modifyPlan.gone()
                        }

                        RoleOp.SALE -> { //销售人员
                            makePlan.gone()
                            saleTip.gone() //等调度、客户确认计划
                            cancelPlan.gone()

                            //显示完成计划、上报异常、修改计划
                            completePlan.visible()
                            reportAbnormal.visible()
                            modifyPlan.visible()
                        }

                        else -> { //其他
                            makePlan.gone()
                            saleTip.gone() //等调度、客户确认计划
                            cancelPlan.gone()
                            completePlan.gone()
                            reportAbnormal.gone()
                            modifyPlan.gone()
                        }
                    }
                }

                // Finished, suspended, closed and unknown statuses hide all six actions for every
                // role.
                SalePlanOp.COMPLETE -> { //完成
                    makePlan.gone()
                    saleTip.gone()
                    cancelPlan.gone()
                    completePlan.gone()
                    reportAbnormal.gone()
                    modifyPlan.gone()
                }

                SalePlanOp.SUSPEND -> {
                    makePlan.gone()
                    saleTip.gone()
                    cancelPlan.gone()
                    completePlan.gone()
                    reportAbnormal.gone()
                    modifyPlan.gone()
                }

                SalePlanOp.CLOSE -> {
                    makePlan.gone()
                    saleTip.gone()
                    cancelPlan.gone()
                    completePlan.gone()
                    reportAbnormal.gone()
                    modifyPlan.gone()
                }

                else -> { //其他状态

                    makePlan.gone()
                    saleTip.gone()
                    cancelPlan.gone()
                    completePlan.gone()
                    reportAbnormal.gone()
                    modifyPlan.gone()
                }
            }

            // This pass runs after the status pass, so it overrides it. For example, a PRODUCTING
            // plan seen by SALE first shows complete, report and modify, but if orderOp is
            // COMPLETE every action ends up hidden.
            when (orderOp) {
                OrderOp.CONFIRM_USER,
                OrderOp.SETTLE,
                OrderOp.COMPLETE, //完成
                OrderOp.CLOSE -> {
                    makePlan.gone()
                    saleTip.gone()
                    cancelPlan.gone()
                    completePlan.gone()
                    reportAbnormal.gone()
                    modifyPlan.gone()
                }

                else -> {}
            }

            //制定计划
            makePlan.invoke{ makePlanBlock.invoke(item.planNo) }
            //取消计划
            cancelPlan.invoke{ cancelPlanBlock.invoke(item.planNo) }
            //完成计划
            completePlan.invoke{ completePlanBlock.invoke(item.planNo) }
            //上报异常
            reportAbnormal.invoke{ reportAbnormalBlock.invoke(item.planNo) }
            //修改计划
            modifyPlan.invoke { modifyPlanBlock.invoke(item.planNo) }
        }
    }
}
