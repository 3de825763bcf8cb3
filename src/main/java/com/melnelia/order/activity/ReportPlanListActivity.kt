package com.melnelia.order.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.entity.UrgeBean
import com.melnelia.base.op.RoleOp
import com.melnelia.base.op.UrgeTypeOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.view.popWindow.SaveUrgeDialog
import com.melnelia.order.adapter.PlanAdapter

class ReportPlanListActivity {

    private class CancelPlanAction(
        private val activity: ReportPlanListActivity,
        private val planNo: String
    ) : () -> Unit {
        override fun invoke() {
            activity.showLoadingDialog()
            activity.mViewModel.saleCancelPlan(planNo)
        }
    }

    private class CompletePlanAction(
        private val activity: ReportPlanListActivity,
        private val planNo: String
    ) : () -> Unit {
        override fun invoke() {
            activity.showLoadingDialog()
            activity.urgePlanNo = planNo
            activity.mViewModel.saleCompletePlan(planNo)
        }
    }

    private object ModifyPlanRouteHandler : (String) -> Unit {
        override fun invoke(planNo: String) {
            ARouter.getInstance().build("/app/salesModifyPlan")
                .withString("planId", planNo)
                .navigation()
        }
    }

    private object PlanAdapterFactory : () -> PlanAdapter {
        override fun invoke() = PlanAdapter(true)
    }

    private class PlanUrgeDialogAction(
        private val urgeBean: UrgeBean?,
        private val activity: ReportPlanListActivity
    ) : () -> Unit {
        override fun invoke() {
            if (urgeBean == null) {
                SaveUrgeDialog.newInstance(
                    UrgeTypeOp.PLAN.type, activity.urgePlanNo
                ).show(activity.supportFragmentManager, SaveUrgeDialog.Tag)
            } else {
                DialogUtil.showPreviewUrge(activity, urgeBean, RoleOp.SALE)
            }
        }

    }
}
