/*
 * Binds each PlanScheduleBean row of the item_plan_pq layout. The row shows the schedule's status,
 * its tonnage and the time of its first trip. Which buttons are visible depends on the role set
 * through withRole, the schedule status, the product type, the logistics type and the permissions
 * in SPHelper.userPermissions. A few clicks are handled here: the modify button tracks an event
 * and navigates, and two rows open dialogs. Every other click passes the schedulesId to a lambda
 * given at construction, so the hosting screen does the real scan, dispatch and completion work.
 * Call withRole before rows bind, because convert reads role on every bind.
 */
package com.melnelia.order.adapter

import com.dylanc.viewbinding.getBinding

import android.text.SpannableStringBuilder
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.PlanScheduleBean
import com.melnelia.base.entity.TrackOrderBean
import com.melnelia.base.op.LogisticsOp
import com.melnelia.base.op.PermissionsOp
import com.melnelia.base.op.ProductTypeOp
import com.melnelia.base.op.RoleOp
import com.melnelia.base.op.SchedulesPlanOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.clickEvent
import com.melnelia.base.util.ext.getCol
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.isVisible
import com.melnelia.databinding.ItemPlanPqBinding
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * scanZTBlock gets four values in this order: schedulesId, schedulesStatus, role.type and userId.
 * The last four callbacks default to no-ops, so a screen that does not pass them gets buttons that
 * do nothing.
 */
class SchedulePqAdapter(
    private val scanCarBlock: (String) -> Unit,
    private val scanZTBlock: (String, String, String, String) -> Unit,
    private val reportAbnormalBlock: (String) -> Unit = {},
    private val pCBlock: ((String) -> Unit) = {},
    private val zTBlock: ((String) -> Unit) = {},
    private val pcCompleteBlock: ((String) -> Unit) = {},
) :
    BaseQuickAdapter<PlanScheduleBean, BaseViewHolder>(R.layout.item_plan_pq), LoadMoreModule {

    // DEFAULT matches no named branch in convert, so it falls into the else case, which hides the
    // modify, schedule-operation and sale self-pickup controls.
    private var role: RoleOp = RoleOp.DEFAULT

    // Returns this so it can be chained onto the constructor. Rows already on screen keep their
    // old visibility until they are bound again.
    fun withRole(roleOp: RoleOp): SchedulePqAdapter {
        this.role = roleOp
        return this
    }

    override fun convert(holder: BaseViewHolder, item: PlanScheduleBean) {
        holder.itemView.getBinding(ItemPlanPqBinding::class.java).apply {
            val schedulesPlanOp = SchedulesPlanOp.typeOf(item.schedulesStatus)
            // The finish-reason link appears only for a COMPLETE schedule that has a non-empty
            // finishReason.
            scanReason.isVisible = schedulesPlanOp == SchedulesPlanOp.COMPLETE && item.finishReason.isNotEmpty()
            // 有拌合楼的计划拌合的时间
            pqTimeCsl.isVisible = ProductTypeOp.typeOf(item.productType) == ProductTypeOp.MIXTURE
            // The three SCHEDULE_* roles share one branch. LOGISTICS matches them except that it
            // never offers the modify button. SALE only controls the self-pickup entry button.
            when (role) {
                RoleOp.SCHEDULE_MIXTURE,
                RoleOp.SCHEDULE_ASPHALT,
                RoleOp.SCHEDULE_ALL -> {
                    val productTypeOp = ProductTypeOp.typeOf(item.productType)
                    // The time can be modified only for MIXTURE products. The button also needs
                    // the schedule to be unfinished and the PLAN_SCHEDULES_EDIT permission.
                    if (productTypeOp != ProductTypeOp.MIXTURE) {
                        modifyPq.gone()
                    } else {
                        //未完成的状态才可以进行任务时间的修改
                        modifyPq.isVisible = schedulesPlanOp != SchedulesPlanOp.COMPLETE && SPHelper.userPermissions.contains(
                            PermissionsOp.PLAN_SCHEDULES_EDIT.permission)
                    }
                    // 调度端
                    scheduleOperateLl.isVisible = schedulesPlanOp != SchedulesPlanOp.COMPLETE
                    pcLl.isVisible = SPHelper.userPermissions.contains(
                        PermissionsOp.PLAN_DISPATCH_ADD.permission)
                    pcComplete.isVisible = SPHelper.userPermissions.contains(
                        PermissionsOp.PLAN_SCHEDULES_COMPLETE.permission)

                }
                RoleOp.LOGISTICS -> { // 物流
                    modifyPq.gone()
                    // 未完成的状态才可以进行盘车操作
                    scheduleOperateLl.isVisible = schedulesPlanOp != SchedulesPlanOp.COMPLETE
                    pcLl.isVisible = SPHelper.userPermissions.contains(
                        PermissionsOp.PLAN_DISPATCH_ADD.permission)
                    pcComplete.isVisible = SPHelper.userPermissions.contains(
                        PermissionsOp.PLAN_SCHEDULES_COMPLETE.permission)
                }
                RoleOp.SALE -> {
                    // 自提且未完成时显示进场操作
                    saleZTOperateLl.isVisible = LogisticsOp.typeOf(item.logisticsType) == LogisticsOp.Z_T
                                && schedulesPlanOp != SchedulesPlanOp.COMPLETE
                }
                else -> {
                    modifyPq.gone()
                    scheduleOperateLl.gone()
                    saleZTOperateLl.gone()
                }
            }

            // Status text and colour both come from the SchedulesPlanOp that typeOf resolved from
            // the raw schedulesStatus.
            schedulesStatus.text = "（${schedulesPlanOp.status}）"
            schedulesStatus.setTextColor(context.getCol(schedulesPlanOp.textColor))
            pqNo.text = item.schedulesId
            // 只需要第一趟的日期
            pqTime.text = if (item.subDetails.isEmpty()) {
                ""
            } else {
                // Only the first trip's powerUpTime is shown. An empty subDetails list leaves the
                // time blank instead of throwing an index error.
                item.subDetails[0].powerUpTime
            }
            pqCount.text = "${item.productCount}吨"
            pqRealityCount.text = "${item.realityCount.isNullEmpty().changeDouble()}吨"
            // Any logistics type other than P_S is labelled as self-pickup. The padding spaces
            // widen the button text.
            pc.text =
                if (LogisticsOp.typeOf(item.logisticsType) == LogisticsOp.P_S) "    派车    " else "    自提    "
            scheduleTv.text =
                "点击查看${if (LogisticsOp.typeOf(item.logisticsType) == LogisticsOp.P_S) "车辆" else "自提"}详情"
            // Logs event P15_06 with the order, plan and schedule ids before navigating. The route
            // receives schedulesId and receives planNo under the key "id".
            modifyPq.invoke(block = {
                "P15_06".clickEvent(context, TrackOrderBean(
                    item.orderNo,
                    item.planNo,
                    item.schedulesId,
                ))
                ARouter.getInstance().build("/app/scheduleModifyPq")
                    .withString("schedulesId", item.schedulesId)
                    .withString("id", item.planNo)
                    .navigation()
            })
            scanReason.invoke(block = {
                DialogUtil.showTitleMsgDialog(
                    context, scanReason.obtainText(),
                    SpannableStringBuilder(item.finishReason), posBlock = {}
                )
            })
            // Returns early when there are no trips, so no empty duration popup opens.
            pqTimeCsl.invoke(block = {
                if (item.subDetails.isEmpty()) return@invoke
                DialogUtil.showPQDurationPop(context, item.subDetails)
            })
            // 打开扫码，再填信息
            scheduleScanLl.invoke(block = {
                if (LogisticsOp.typeOf(item.logisticsType) == LogisticsOp.P_S) {
                    // Delivery (P_S) only needs the schedule id for the vehicle scan. Every other
                    // type takes the self-pickup path with the full four-value call.
                    scanCarBlock(item.schedulesId)
                } else {
                    // 自提
                    scanZTBlock(item.schedulesId, item.schedulesStatus, role.type, item.userId)
                }
            })
            // 自提员的进场操作，就是一个扫码的按钮
            saleZTOperateLl.invoke(block = {
                scanZTBlock(item.schedulesId, item.schedulesStatus, role.type, item.userId)
            })
            reportAbnormal.invoke(block = {
                reportAbnormalBlock(item.schedulesId)
            })
            // The same button dispatches vehicles for P_S and starts self-pickup otherwise,
            // matching the label set on pc above.
            pcLl.invoke(block = {
                if (LogisticsOp.typeOf(item.logisticsType) == LogisticsOp.P_S) {
                    pCBlock(item.schedulesId)
                } else {
                    zTBlock(item.schedulesId)
                }
            })
            pcComplete.invoke(block = {
                pcCompleteBlock(item.schedulesId)
            })
        }
    }
}
