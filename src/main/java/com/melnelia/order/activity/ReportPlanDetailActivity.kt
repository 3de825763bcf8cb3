package com.melnelia.order.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.entity.TrackOrderBean
import com.melnelia.base.entity.UrgeBean
import com.melnelia.base.op.ApplyStatusOp
import com.melnelia.base.op.ExceptionOp
import com.melnelia.base.op.RoleOp
import com.melnelia.base.op.UrgeTypeOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.ext.clickEvent
import com.melnelia.base.view.popWindow.SaveExceptionDialog
import com.melnelia.base.view.popWindow.SaveUrgeDialog
import com.melnelia.base.view.popWindow.SchedulesPqCarDialog
import com.melnelia.base.view.popWindow.SchedulesPqZtDialog
import com.melnelia.order.adapter.AbnormalAdapter
import android.view.View

class ReportPlanDetailActivity {

    private object AbnormalAdapterFactory : () -> AbnormalAdapter {
        override fun invoke() = AbnormalAdapter()
    }

    private class RejectPlanHandler(private val activity: ReportPlanDetailActivity) : (String) -> Unit {
        override fun invoke(importantScheduleRemark: String) {
            activity.showLoadingDialog()
            activity.mViewModel.scheduleApprovePlan(
                activity.planId,
                ApplyStatusOp.REJECT,
                importantScheduleRemark
            )
        }
    }

    private class PassPlanHandler(private val activity: ReportPlanDetailActivity) : (String) -> Unit {
        override fun invoke(importantScheduleRemark: String) {
            activity.showLoadingDialog()
            activity.mViewModel.scheduleApprovePlan(
                activity.planId,
                ApplyStatusOp.PASS,
                importantScheduleRemark
            )
        }
    }

    private class ConfirmPlanAction(private val activity: ReportPlanDetailActivity) : () -> Unit {
        override fun invoke() {
            activity.showLoadingDialog()
            activity.mViewModel.confirmPlan(activity.planId, true)
        }
    }

    private class SaleCancelPlanAction(private val activity: ReportPlanDetailActivity) : () -> Unit {
        override fun invoke() {
            activity.showLoadingDialog()
            activity.mViewModel.saleCancelPlan(activity.planId)
        }
    }

    private class SaleCompletePlanAction(private val activity: ReportPlanDetailActivity) : () -> Unit {
        override fun invoke() {
            activity.showLoadingDialog()
            activity.mViewModel.saleCompletePlan(activity.planId)
        }
    }

    private class ExceptionQueryAction(private val activity: ReportPlanDetailActivity) : () -> Unit {
        override fun invoke() {
            activity.mViewModel.getException(
                activity.planId,
                index = 1,
                totalPage = 1
            )
        }
    }

    private class ScheduleCarDialogHandler(private val activity: ReportPlanDetailActivity) : (String) -> Unit {
        override fun invoke(schedulesId: String) {
            SchedulesPqCarDialog.newInstance(
                schedulesId,
                activity.planId
            ).show(activity.supportFragmentManager, SchedulesPqCarDialog.Tag)
        }
    }

    private class ScheduleZtDialogHandler(private val activity: ReportPlanDetailActivity) : (
        String,
        String,
        String,
        String
    ) -> Unit {
        override fun invoke(
            s: String,
            ss: String,
            sss: String,
            ssss: String
        ) {
            showZtDialog(s, ss, sss, ssss)
        }

        private fun showZtDialog(
            schedulesId: String,
            schedulesStatus: String,
            roleType: String,
            userId: String
        ) {
            SchedulesPqZtDialog.newInstance(
                schedulesId,
                schedulesStatus,
                roleType,
                userId,
            ).show(activity.supportFragmentManager, SchedulesPqZtDialog.Tag)
        }

    }

    private class SaveExceptionCompleteAction(private val activity: ReportPlanDetailActivity) : () -> Unit {
        override fun invoke() {
            activity.mViewModel.getException(
                activity.planId,
                index = 1,
                totalPage = 1
            )
        }
    }

    private class SaveExceptionHandler(private val activity: ReportPlanDetailActivity) : (String) -> Unit {
        override fun invoke(schedulesId: String) {
            SaveExceptionDialog.newInstance(
                ExceptionOp.E_SCHEDULES.type,
                activity.planId,
                schedulesId
            ).addCompleteBlock(SaveExceptionCompleteAction(activity))
                .show(activity.supportFragmentManager, SaveExceptionDialog.Tag)
        }
    }

    private object ScheduleCarRouteHandler : (String) -> Unit {
        override fun invoke(schedulesId: String) {
            ARouter.getInstance().build("/app/scheduleCar")
                .withString("id", schedulesId)
                .navigation()
        }
    }

    private object ScheduleZtRouteHandler : (String) -> Unit {
        override fun invoke(schedulesId: String) {
            ARouter.getInstance().build("/app/scheduleZt")
                .withString("id", schedulesId)
                .navigation()
        }
    }

    private class SchedulesCompleteReasonHandler(
        private val activity: ReportPlanDetailActivity,
        private val schedulesId: String
    ) : (String) -> Unit {
        override fun invoke(reason: String) {
            activity.showLoadingDialog()
            activity.mViewModel.schedulesCompletePlan(schedulesId, reason)
        }
    }

    private class SchedulesCompleteClickHandler(private val activity: ReportPlanDetailActivity) : (String) -> Unit {
        override fun invoke(schedulesId: String) {
            "P15_05".clickEvent(
                activity, TrackOrderBean(
                    orderNo = activity.orderNo,
                    planCode = activity.planId,
                    schedulesCode = schedulesId,
                )
            )
            DialogUtil.showAuditEditBox(
                activity,
                8,
                SchedulesCompleteReasonHandler(activity, schedulesId)
            )
        }
    }

    private class UrgeDialogAction(
        private val urgeBean: UrgeBean?,
        private val activity: ReportPlanDetailActivity
    ) : () -> Unit {
        override fun invoke() {
            if (urgeBean == null) {
                SaveUrgeDialog.newInstance(
                    UrgeTypeOp.PLAN.type, activity.planId
                ).show(activity.supportFragmentManager, SaveUrgeDialog.Tag)
            } else {
                DialogUtil.showPreviewUrge(activity, urgeBean, RoleOp.SALE)
            }
        }

    }

    private class UrgeClickHandler(
        private val activity: ReportPlanDetailActivity,
        private val urgeBean: UrgeBean
    ) : (View) -> Unit {
        override fun invoke(it: View) {
            DialogUtil.showPreviewUrge(
                activity,
                urgeBean,
                RoleOp.typeOf(activity.roleType),
                activity.saleUserName
            )
        }
    }

    private class SalePlanKnowAction(private val activity: ReportPlanDetailActivity) : () -> Unit {
        override fun invoke() {
            activity.showLoadingDialog()
            activity.mViewModel.salePlanKnow(activity.planId)
        }
    }

    private object NoOpHandler : (String) -> Unit {
        override fun invoke(p1: String) {}
    }
}
