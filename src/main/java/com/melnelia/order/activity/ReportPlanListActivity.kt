/*
 * Lists the plans of one order under a header showing the order's project, product and counts,
 * with pull-to-refresh and page-by-page loading. initView reads the order and role extras, sets up
 * the header and the PlanAdapter action blocks, and requests the counts and the first page. Each
 * row action (confirm, cancel, complete, report abnormal, modify) goes through a dialog, a route
 * or a direct ViewModel call. Success observers post refresh notices and call reload. When
 * completing a plan is refused, urgePlanNo carries that plan number into the urge lookup and the
 * urge dialog.
 */
package com.melnelia.order.activity

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.ProductPlanBean
import com.melnelia.base.op.ExceptionOp
import com.melnelia.base.op.OrderOp
import com.melnelia.base.op.RoleOp
import com.melnelia.base.op.UrgeTypeOp
import com.melnelia.base.op.WorkTargetTypeOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.view.popWindow.SaveUrgeDialog
import com.melnelia.base.entity.UrgeBean
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.addOnLoadMoreListener
import com.melnelia.base.util.ext.addOnRetryListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindItemDecoration
import com.melnelia.base.util.ext.dp2pxToInt
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.loadMoreComplete
import com.melnelia.base.util.ext.loadMoreEnd
import com.melnelia.base.util.ext.loadMoreFail
import com.melnelia.base.util.ext.postRefreshSalePlan
import com.melnelia.base.util.ext.postRefreshWorkList
import com.melnelia.base.util.ext.setErrorView
import com.melnelia.base.util.ext.setLoadingView
import com.melnelia.base.util.ext.setNoDataView
import com.melnelia.base.util.ext.setNoNetworkView
import com.melnelia.base.util.ext.toast
import com.melnelia.base.view.popWindow.SaveExceptionDialog
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.CommonTitleSrfRcvRlmaginBinding
import com.melnelia.databinding.HeadPlanListBinding
import com.melnelia.order.adapter.PlanAdapter
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener

@Route(path = "/app/reportPlanList")
class ReportPlanListActivity :
    BaseActivity<CommonTitleSrfRcvRlmaginBinding, CommonViewModel>(),
    OnRefreshListener,
    OnLoadMoreListener {
    private var projectName = ""
    private var productName = ""
    private var orderId = ""
    private var roleType = ""
    /**
     * Mapped from the "orderOP" extra, with an empty string when it is missing, and handed to the
     * adapter to shape each row.
     */
    var orderOp: OrderOp = OrderOp.DEFAULT
    private val planAdapter by lazy { PlanAdapter() }
    /**
     * Set by CompletePlanAction just before a completion request. The urge observer and
     * PlanUrgeDialogAction read it, and while it is empty no urge lookup is made.
     */
    internal var urgePlanNo = ""
    /**
     * Next plan page to request. reload resets it to 1, and showPlanRecords advances it only while
     * hasMore is true.
     */
    private var page = 1
    /**
     * Recomputed from each page as page < pages. It starts false, so a failure before the first
     * page shows the full error view instead of a load-more failure.
     */
    private var hasMore = false

    // Header is inflated reflectively into the list's parent without attaching it
    private val headBinding by lazy {
        val parent = binding.commonRcv.parent as ViewGroup
        HeadPlanListBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as HeadPlanListBinding
    }

    override fun initView(savedInstanceState: Bundle?) {
        projectName = intent?.getStringExtra("projectName") ?: ""
        productName = intent?.getStringExtra("productName") ?: ""
        orderId = intent?.getStringExtra("id") ?: ""
        roleType = intent?.getStringExtra("roleType") ?: ""
        orderOp = OrderOp.typeOf(intent?.getStringExtra("orderOP") ?: "")

        binding.commonTb.setTitle("生产明细")
        planAdapter.setRoleOp(RoleOp.typeOf(roleType))
            .setOrderOp(orderOp)
        // Keeps the header visible even when the adapter shows its empty, error or loading view.
        planAdapter.headerWithEmptyEnable = true
        // Clears any existing header before adding headBinding.root, so only one header is
        // attached.
        planAdapter.removeAllHeaderView()
        planAdapter.addHeaderView(headBinding.root)
        // Make-plan confirms straight away with no confirmation dialog, unlike cancel and
        // complete.
        planAdapter.setMakePlanBlock {
            showLoadingDialog()
            mViewModel.confirmPlan(it)
        }.setCancelPlanBlock {
            DialogUtil.showMessageDialog(
                this, "是否撤销计划？",
                posBlock = CancelPlanAction(this, it)
            )
        }.setCompletePlanBlock {
            DialogUtil.showMessageDialog(
                this, "是否完结计划？",
                posBlock = CompletePlanAction(this, it)
            )
        }.setReportAbnormalBlock {
            // The plan number is passed as both ids, and no complete block is set, so saving does
            // not trigger a reload here.
            SaveExceptionDialog
                .newInstance(ExceptionOp.E_PLAN.type, it, it)
                .show(supportFragmentManager, SaveExceptionDialog.Tag)
        }.setModifyPlanBlock(ModifyPlanRouteHandler)
        binding.commonSrf.setOnRefreshListener(this)

        binding.commonRcv.linearLayoutVertical()
            .bindItemDecoration(
                SpacesItemDecoration(this)
                .setParam(R.color.bg_default, 10f.dp2pxToInt)
            )
            .bindAdapter(planAdapter)
            .addOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/app/reportPlanDetail")
                    .withString("id", planAdapter.data[position].planNo)
                    .withString("roleType", roleType)
                    .navigation()
            }
            .addOnLoadMoreListener(this)
            .addOnRetryListener {
                reload()
            }
        // The loading view is shown before the first requests so the list is not blank while they
        // run.
        planAdapter.setLoadingView()
        mViewModel.getPlanCount(orderId)
        mViewModel.getSalePlanList(true, orderId, page)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        reload()
    }

    override fun onLoadMore() {
        if (hasMore) {
            mViewModel.getSalePlanList(true, orderId, page)
        } else {
            planAdapter.loadMoreEnd()
        }
    }

    override fun startObserve() {
        mViewModel.orderProductCountBean.observe(this) {
            // On failure, the header is updated with null counts but keeps the project and product
            // names.
            headBinding.projectInfo.updateInfo(projectName, productName, it)
        }
        mViewModel.orderProductCountBeanErr.observe(this) {
            headBinding.projectInfo.updateInfo(projectName, productName, null)
        }

        mViewModel.salePlanList.observe(this) {
            binding.commonSrf.finishRefresh(200)
            hasMore = page < it.pages
            showPlanRecords(it.records)
        }
        mViewModel.salePlanListErr.observe(this) {
            binding.commonSrf.finishRefresh(200)
            // When more pages were expected, the failure is treated as a load-more failure and the
            // rows stay. Otherwise the whole list shows a no-network or error view.
            if (hasMore) {
                planAdapter.loadMoreFail()
            } else {
                if (isNoNetwork(it)) {
                    planAdapter.setNoNetworkView()
                } else {
                    planAdapter.setErrorView()
                }
            }
        }
        mViewModel.confirmPlanSuc.observe(this) {
            dismissLoadingDialog()
            postRefreshSalePlan()
            postRefreshWorkList(WorkTargetTypeOp.PLAN.type)
            // Confirm, cancel and complete all end in reload, so both the counts and page 1 are
            // fetched again.
            reload()
        }
        mViewModel.confirmPlanErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }
        mViewModel.cancelPlanSuc.observe(this) {
            dismissLoadingDialog()
            postRefreshSalePlan()
            reload()
        }
        mViewModel.cancelPlanErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }
        mViewModel.saleCompletePlanSuc.observe(this) {
            dismissLoadingDialog()
            postRefreshSalePlan()
            reload()
        }
        mViewModel.saleCompletePlanErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }
        mViewModel.saleCompletePlanUrge.observe(this) {
            if (urgePlanNo.isNotEmpty()) {
                mViewModel.getUrgeMsg(UrgeTypeOp.PLAN, urgePlanNo)
            }
        }
        // There is no role check here: any urge result opens the sale-side completion dialog. The
        // tip span covers all 18 of its characters.
        mViewModel.urgeBeanSuc.observe(this) {
            dismissLoadingDialog()
            val content = SpannableStringBuilder("存在未完成的排期，计划无法完结")
            val tip = SpannableString("注: 点击【催办】去提醒调度完结排期")
            tip.setSpan(
                ForegroundColorSpan(getCol(R.color.colorPrimary)),
                0, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            content.appendLine().append(tip)
            DialogUtil.showTitleMsgDialog(
                context = this,
                title = "提示",
                message = content,
                positiveText = "催办",
                posBlock = PlanUrgeDialogAction(it, this)
            )
        }
        mViewModel.urgeBeanErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }
    }

    /** the order's tons and the first page of its plans, again */
    private fun reload() {
        // Resetting page before the request makes showPlanRecords replace the list instead of
        // appending to it.
        page = 1
        mViewModel.getPlanCount(orderId)
        mViewModel.getSalePlanList(true, orderId, page)
    }

    private fun showPlanRecords(records: List<ProductPlanBean>) {
        // For example, with page 1 and pages 2, hasMore is true, the rows replace the list and
        // page becomes 2. Page 2 of 2 then appends and leaves page at 2, so the next load-more
        // ends. An empty page shows the no-data view.
        if (records.isEmpty()) {
            planAdapter.setNoDataView()
        } else if (page == 1) {
            planAdapter.setList(records)
        } else {
            planAdapter.addData(records)
        }
        if (hasMore) {
            page += 1
        }
        planAdapter.loadMoreComplete()
    }

    /**
     * Holds the plan number of the row whose cancel button was pressed.
     */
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
            // urgePlanNo is stored before the request, so an urge answer for this completion looks
            // up the right plan.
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
            // With no existing urge, a new PLAN urge is created for urgePlanNo. Otherwise the
            // existing urge is previewed as SALE.
            if (urgeBean == null) {
                SaveUrgeDialog.newInstance(
                    UrgeTypeOp.PLAN.type, activity.urgePlanNo
                ).show(activity.supportFragmentManager, SaveUrgeDialog.Tag)
            } else {
                DialogUtil.showPreviewUrge(activity, urgeBean, RoleOp.SALE)
            }
        }

    }

    override fun providerVMClass(): Class<CommonViewModel> {
        return CommonViewModel::class.java
    }
}
