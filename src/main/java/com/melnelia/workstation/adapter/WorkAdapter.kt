/*
 * Renders work-station to-do entries as a list in which each entry's target type picks one of ten
 * row layouts and one binding branch. WorkTypeResolver turns each bean's targetType into a view
 * type through WorkTargetTypeOp.typeOf. The init block registers a layout for each of those view
 * types. convert then maps holder.itemViewType back through the same typeOf to choose which
 * generated binding to fill. Every branch that attaches a row tap first reports it through
 * trackClick, then opens a detail screen with ARouter or toOrderDetail. LoadMoreModule adds the
 * adapter library's paging hooks on top of the delegate-based multi-type support.
 */
package com.melnelia.workstation.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.TrackTodoBean
import com.melnelia.base.entity.WorkStationBean
import com.melnelia.base.op.ApplyRecordStatusOp
import com.melnelia.base.op.ApplyRecordTypeOp
import com.melnelia.base.op.ApplySettleRecordStatusOp
import com.melnelia.base.op.ApplyWithDrawRecordStatusOp
import com.melnelia.base.op.BalanceTypeOp
import com.melnelia.base.op.CaptainDispatchOp
import com.melnelia.base.op.LogisticsOp
import com.melnelia.base.op.ModifyPlanProcessStatusOp
import com.melnelia.base.op.OrderOp
import com.melnelia.base.op.RoleOp
import com.melnelia.base.op.SalePlanOp
import com.melnelia.base.op.SchedulesPlanOp
import com.melnelia.base.op.TodoStepOp
import com.melnelia.base.op.WorkTargetTypeOp
import com.melnelia.base.util.TimeUtil
import com.melnelia.base.util.ext.after
import com.melnelia.base.util.ext.changeInt
import com.melnelia.base.util.ext.clickEvent
import com.melnelia.base.util.ext.getCol
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.str
import com.melnelia.base.util.ext.toMoney
import com.melnelia.base.util.ext.toOrderDetail
import com.melnelia.base.util.ext.visible
import com.melnelia.databinding.ItemWorkDefaultBinding
import com.melnelia.databinding.ItemWorkDispatchBinding
import com.melnelia.databinding.ItemWorkOrderBinding
import com.melnelia.databinding.ItemWorkPlanBinding
import com.melnelia.databinding.ItemWorkPlanModifyBinding
import com.melnelia.databinding.ItemWorkRefundBinding
import com.melnelia.databinding.ItemWorkScheduleBinding
import com.melnelia.databinding.ItemWorkSettleBinding
import com.melnelia.databinding.ItemWorkTransBinding
import com.melnelia.databinding.ItemWorkUrgeBinding
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * Holds WorkStationBean items; the view type of each row comes from the delegate installed in
 * init, not from the bean itself.
 */
class WorkAdapter : BaseDelegateMultiAdapter<WorkStationBean, BaseViewHolder>(), LoadMoreModule {

    // Reports the click on a to-do item to the tracking service
    fun trackClick(bean: WorkStationBean) {
        // The event code is passed unchanged, together with a TrackTodoBean built from four bean
        // fields; targetType is converted to a string for it.
        clickEvent(
            "P03_02",
            context,
            TrackTodoBean(
                bean.todoId,
                bean.targetType.toString(),
                bean.promoterId,
                bean.createTime
            )
        )
    }

    /**
     * The resolver has to be set before getMultiTypeDelegate is read, because the safe call below
     * skips every registration when no delegate is present.
     */
    init {
        setMultiTypeDelegate(WorkTypeResolver())
        val multiTypeDelegate = getMultiTypeDelegate()
        multiTypeDelegate?.apply {
            // Each key here must equal a value WorkTypeResolver can return, since a view type with
            // no registered layout has nothing to inflate.
            addItemType(WorkTargetTypeOp.ORDER.type, R.layout.item_work_order)
            addItemType(WorkTargetTypeOp.PLAN.type, R.layout.item_work_plan)
            addItemType(WorkTargetTypeOp.DISPATCH_CAR.type, R.layout.item_work_dispatch)
            addItemType(WorkTargetTypeOp.MODIFY_PLAN.type, R.layout.item_work_plan_modify)
            addItemType(WorkTargetTypeOp.SCHEDULE.type, R.layout.item_work_schedule)
            addItemType(WorkTargetTypeOp.TRANS.type, R.layout.item_work_trans)
            addItemType(WorkTargetTypeOp.SETTLE.type, R.layout.item_work_settle)
            addItemType(WorkTargetTypeOp.REFUND.type, R.layout.item_work_refund)
            addItemType(WorkTargetTypeOp.URGE.type, R.layout.item_work_urge)
            // DEFAULT rows still get a layout, but convert hides their root.
            addItemType(WorkTargetTypeOp.DEFAULT.type, R.layout.item_work_default)
        }
    }

    override fun convert(holder: BaseViewHolder, item: WorkStationBean) {
        // holder.itemViewType is the value WorkTargetTypeOp.typeOf(item.targetType).type produced
        // in the resolver, so this lookup relies on typeOf(op.type) giving back op; any op not
        // listed below falls into the final else.
        when (WorkTargetTypeOp.typeOf(holder.itemViewType)) {
            WorkTargetTypeOp.ORDER -> {
                // Attaches the generated binding to the already inflated row view; each branch
                // must use the binding class whose layout was registered for its type in init.
                val b = holder.getBinding(ItemWorkOrderBinding::bind)
                b.workTag.initOrder()
                b.workStatus.text = OrderOp.typeOf(item.targetStatus).status
                b.workStatus.setTextColor(context.getCol(R.color.work_order))
                b.projectName.text = item.projectName
                // Joins product name, count, multiply sign, current price and tons unit, in that
                // order, through the after extension.
                b.productInfo.text =
                    item.productName.after(item.productCount)
                        .after(context.str(R.string.multiple_sign))
                        .after(item.productCurrentPrice)
                        .after(context.str(R.string.tons))
                // The order price is formatted with toMoney before the yuan suffix is appended.
                b.orderMoney.text =
                    item.orderPrice.toMoney().after(context.str(R.string.rmb_cn))
                b.initiator.text = item.promoterName
                b.time.text = TimeUtil.convertBeforeTime(item.createTime)

                // The block captures this bind's item, so it is set again on every bind and a
                // recycled row never opens a previous item.
                b.root.invoke{
                    trackClick(item)
                    // The user's role code is the receiver and the order number the argument of
                    // toOrderDetail.
                    item.userRoleCode.toOrderDetail(item.orderNo)
                }
            }

            WorkTargetTypeOp.PLAN -> {
                val b = holder.getBinding(ItemWorkPlanBinding::bind)
                b.workTag.initPlan()
                b.workStatus.text = SalePlanOp.typeOf(item.targetStatus).status
                b.workStatus.setTextColor(context.getCol(R.color.work_plan))
                b.productName.text = item.productName
                b.projectName.text = item.projectName
                b.arriveTime.text = item.arrivalTime
                b.planCount.text =
                    item.planCount.after(context.str(R.string.tons))
                b.initiator.text = item.promoterName
                b.time.text = TimeUtil.convertBeforeTime(item.createTime)

                b.root.invoke{
                    trackClick(item)
                    // PLAN and MODIFY_PLAN open the same route, both keyed by planNo plus the role
                    // code.
                    ARouter.getInstance().build("/app/reportPlanDetail")
                        .withString("id", item.planNo)
                        .withString("roleType", item.userRoleCode).navigation()
                }
            }

            WorkTargetTypeOp.MODIFY_PLAN -> {
                val b = holder.getBinding(ItemWorkPlanModifyBinding::bind)
                b.workTag.initModifyPlan()
                val typeOp = ModifyPlanProcessStatusOp.typeOf(item.targetStatus)
                b.workStatus.text = typeOp.des
                b.workStatus.setTextColor(context.getCol(R.color.work_modify_plan))
                b.productName.text = item.productName
                b.projectName.text = item.projectName
                // Assigned on every bind, so a recycled row never keeps the reject box from an
                // earlier item; the reason text below is set even while the box is hidden.
                b.rejectCsl.isVisible = typeOp == ModifyPlanProcessStatusOp.AUDIT_REJECT
                b.reason.text = item.processRecord
                b.initiator.text = item.promoterName
                b.time.text = TimeUtil.convertBeforeTime(item.createTime)
                b.root.invoke {
                    trackClick(item)
                    ARouter.getInstance().build("/app/reportPlanDetail")
                        .withString("id", item.planNo)
                        .withString("roleType", item.userRoleCode).navigation()
                }
            }

            WorkTargetTypeOp.DISPATCH_CAR -> {
                val b = holder.getBinding(ItemWorkDispatchBinding::bind)
                b.workTag.initDispatch()
                // The logistics type decides both the status text and which screen a tap opens.
                val logOp = LogisticsOp.typeOf(item.logisticsType)
                // For Z_T the logistics description is put in front of the dispatch status; for
                // every other logistics type only the dispatch status is shown.
                b.workStatus.text = if (logOp == LogisticsOp.Z_T) {
                    logOp.des + CaptainDispatchOp.typeOf(item.targetStatus).status
                } else {
                    CaptainDispatchOp.typeOf(item.targetStatus).status
                }
                b.workStatus.setTextColor(context.getCol(R.color.work_dispatch))
                b.productName.text = item.productName
                b.projectName.text = item.projectName
                b.arriveTime.text = item.arrivalTime
                // The planCount view shows transportCount in this layout, not planCount.
                b.planCount.text =
                    item.transportCount.after(context.str(R.string.tons))
                b.initiator.text = item.promoterName
                b.time.text = TimeUtil.convertBeforeTime(item.createTime)
                b.root.invoke{
                    trackClick(item)
                    // Z_T opens the car list keyed by planDispatchId and buyerId; any other
                    // logistics type opens the captain order screen with planDispatchId as id.
                    when(logOp) {
                        LogisticsOp.Z_T -> {
                            ARouter.getInstance().build("/app/saleZTCars")
                                .withString("planDispatchId", item.planDispatchId)
                                .withString("userId", item.buyerId).navigation()
                        }

                        else -> {
                            ARouter.getInstance().build("/app/captainOrder")
                                .withString("id", item.planDispatchId).navigation()
                        }
                    }

                }
            }

            WorkTargetTypeOp.SCHEDULE -> {
                val b = holder.getBinding(ItemWorkScheduleBinding::bind)
                b.workTag.initSchedule()
                val typeOp = SchedulesPlanOp.typeOf(item.targetStatus)
                b.workStatus.text = typeOp.status
                b.workStatus.setTextColor(context.getCol(R.color.work_schedule))
                b.projectName.text = item.projectName
                // Builds name, multiply sign, scheduled count and tons unit in that order.
                b.custom.text = item.productName.after(context.str(R.string.multiple_sign))
                    .after(item.scheduleCount)
                    .after(context.str(R.string.tons))
                b.arriveTime.text = item.arrivalTime
                b.address.text = item.receiveAddress
                b.initiator.text = item.promoterName
                b.time.text = TimeUtil.convertBeforeTime(item.createTime)
                b.root.invoke {
                    trackClick(item)
                    // Only the LOGISTICS role opens a screen; for any other role the tap is still
                    // tracked but nothing opens.
                    when(RoleOp.typeOf(item.userRoleCode)) {
                        RoleOp.LOGISTICS -> {
                            ARouter.getInstance().build("/app/logisticsSchedule")
                                .withSerializable("schedulesId", item.planSchedulesId).navigation()
                        }
                        else -> {}
                    }
                }
            }

            WorkTargetTypeOp.TRANS -> {
                val b = holder.getBinding(ItemWorkTransBinding::bind)
                b.workTag.initTrans()
                // Unlike the ORDER to SCHEDULE branches, targetStatus goes through changeInt
                // before the status lookup; balanceType is converted the same way below.
                val typeOp = ApplyRecordStatusOp.typeOf(item.targetStatus.changeInt())
                b.workStatus.text = typeOp.des
                b.workStatus.setTextColor(context.getCol(R.color.work_trans))
                b.nickName.text = item.userNickname
                b.payCompanyName.text = item.paymentCompanyName
                b.balanceType.text = BalanceTypeOp.typeOf(item.balanceType.changeInt()).des
                b.initiator.text = item.promoterName
                b.time.text = TimeUtil.convertBeforeTime(item.createTime)
                b.root.invoke{
                    trackClick(item)
                    // TRANS, SETTLE and REFUND differ here only in which ApplyRecordTypeOp route
                    // they use; each passes targetId as id together with the role code.
                    ARouter.getInstance().build(ApplyRecordTypeOp.OFFLINE_TRANSFER.route)
                        .withString("id", item.targetId)
                        .withString("roleType", item.userRoleCode).navigation()
                }
            }

            WorkTargetTypeOp.SETTLE -> {
                val b = holder.getBinding(ItemWorkSettleBinding::bind)
                b.workTag.initSettle()
                // Settlement status is looked up from the integer form of targetStatus.
                val typeOp = ApplySettleRecordStatusOp.typeOf(item.targetStatus.changeInt())
                b.workStatus.text = typeOp.des
                b.workStatus.setTextColor(context.getCol(R.color.work_settle))
                b.projectName.text = item.projectName
                b.discount.text =
                    item.discountAmount.toMoney().after(context.str(R.string.rmb_cn))
                b.initiator.text = item.promoterName
                b.time.text = TimeUtil.convertBeforeTime(item.createTime)

                b.root.invoke{
                    trackClick(item)
                    // Opens the settlement record route, keyed by targetId and the user's role
                    // code.
                    ARouter.getInstance().build(ApplyRecordTypeOp.APPLY_SETTLE.route)
                        .withString("id", item.targetId)
                        .withString("roleType", item.userRoleCode).navigation()
                }
            }

            WorkTargetTypeOp.REFUND -> {
                val b = holder.getBinding(ItemWorkRefundBinding::bind)
                b.workTag.initRefund()
                // Withdrawal status is looked up from the integer form of targetStatus, like TRANS
                // and SETTLE.
                val typeOp = ApplyWithDrawRecordStatusOp.typeOf(item.targetStatus.changeInt())
                b.workStatus.text = typeOp.des
                b.workStatus.setTextColor(context.getCol(R.color.work_refund))
                b.payCompanyName.text = item.paymentCompanyName
                b.refund.text =
                    item.withdrawAmount.toMoney().after(context.str(R.string.rmb_cn))
                b.initiator.text = item.promoterName
                b.time.text = TimeUtil.convertBeforeTime(item.createTime)

                b.root.invoke{
                    trackClick(item)
                    ARouter.getInstance().build(ApplyRecordTypeOp.APPLY_REFUND.route)
                        .withString("id", item.targetId)
                        .withString("roleType", item.userRoleCode).navigation()
                }
            }

            WorkTargetTypeOp.URGE -> {
                val b = holder.getBinding(ItemWorkUrgeBinding::bind)
                b.workTag.initUrge()
                b.initiator.text = item.promoterName
                b.time.text = TimeUtil.convertBeforeTime(item.createTime)
                b.productName.text = item.productName
                b.projectName.text = item.projectName
                // Only the URGING_SCHEDULES step fills the status and reason and makes the row
                // tappable; every other step falls to the reset branch.
                when (TodoStepOp.typeOf(item.todoStep)) {
                    TodoStepOp.URGING_SCHEDULES -> {
                        b.workStatus.text = TodoStepOp.URGING_SCHEDULES.des
                        b.workStatus.setTextColor(context.getCol(R.color.work_urge))
                        b.reasonCsl.visible()
                        b.reason.text = item.reason
                        b.root.invoke{
                            trackClick(item)
                            // This branch keys the plan screen by redirectId rather than by
                            // planNo.
                            ARouter.getInstance().build("/app/reportPlanDetail")
                                .withString("id", item.redirectId)
                                .withString("roleType", item.userRoleCode).navigation()
                        }
                    }
                    else -> {
                        // Resets what the URGING_SCHEDULES branch sets, because this holder may be
                        // reused from such a row; the text colour is left as it was.
                        b.workStatus.text = ""
                        b.reasonCsl.gone()
                        // Removes any tap handler left from an earlier bind, so rows with other
                        // steps neither track nor navigate.
                        b.root.setOnClickListener(null)
                    }
                }
            }

            else -> {
                // Reached for DEFAULT and for any type not handled above.
                val b = holder.getBinding(ItemWorkDefaultBinding::bind)
                // Rows of unknown type stay bound but are hidden; nothing else on them is filled.
                b.root.gone()
            }
        }
    }
}
