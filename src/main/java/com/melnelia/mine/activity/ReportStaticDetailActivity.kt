/*
 * Shows one report's details and a paged preview of its rows. initView requests the detail by id,
 * and the reportBean observer fills the summary fields. That observer also stores fileLink,
 * reportType and reportMonth, attaches a table header chosen by report type, and asks for the
 * current preview page. Page results feed showRecords, which moves the page counter forward;
 * refresh resets it and load-more reuses it. Preview requests depend on reportType and
 * reportMonth, so they are only correct after a detail has arrived.
 */
package com.melnelia.mine.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.ReportPreviewBean
import com.melnelia.base.op.ReportCategoryOp
import com.melnelia.base.op.ReportTypeOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.ext.*
import com.melnelia.base.view.popWindow.DownLoadDialog
import com.melnelia.base.vm.ReportViewModel
import com.melnelia.databinding.ActivityReportStaticDetailBinding
import com.melnelia.databinding.HeadFinancialReportBinding
import com.melnelia.databinding.HeadSaleReportBinding
import com.melnelia.mine.adapter.ReportAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 报表详情
 */
@Route(path = "/app/reportStatisticsDetail")
class ReportStaticDetailActivity : BaseActivity<ActivityReportStaticDetailBinding, ReportViewModel>(),
    OnRefreshListener, OnLoadMoreListener {

    /**
     * Resolves to an empty string when the launching intent has no "id" extra; it is first read in
     * initView.
     */
    private val reportIdLazy = lazy { intent?.getStringExtra("id").orEmpty() }
    private val reportAdapterLazy = lazy { ReportAdapter() }
    /**
     * Both headers are inflated against the list's parent with attachToRoot false, so the adapter
     * can own them; initView forces both lazies by setting their background.
     */
    private val headSaleBindingLazy = lazy {
        val parent = binding.reportRcv.parent as ViewGroup
        HeadSaleReportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    private val headFinancialBindingLazy =
        lazy {
            val parent = binding.reportRcv.parent as ViewGroup
            HeadFinancialReportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }

    private val headSaleBinding by headSaleBindingLazy
    private val headFinancialBinding by headFinancialBindingLazy

    private val reportAdapter by reportAdapterLazy
    /**
     * Recomputed from every page response; until the first one it is false, so load-more ends
     * immediately.
     */
    private var hasMore: Boolean = false
    private var fileLink: String? = null
    /**
     * Number of the next page to request, starting at 1.
     */
    private var page: Int = 1

    /**
     * 报表Type
     */
    private var reportType = ""

    /**
     * 时间
     */
    private var reportMonth = ""

    val reportId by reportIdLazy

    /**
     * Page 1 replaces the list, or shows the no-data view when empty; later pages append.
     */
    private fun showRecords(records: List<ReportPreviewBean>) {
        if (page == 1) {
            if (records.isEmpty()) {
                reportAdapter.setNoDataView()
            } else {
                reportAdapter.setList(records)
            }
        } else {
            reportAdapter.addData(records)
        }
        // The counter only advances when more pages exist, e.g. pages=3: after page 1 it becomes
        // 2, and after page 3 it stays 3.
        if (hasMore) {
            page++
        }
        reportAdapter.loadMoreComplete()
    }

    override fun initView(savedInstanceState: Bundle?) {
        //header初始化
        headSaleBinding.root.setBackgroundColor(getCol(R.color.hint_text))
        headFinancialBinding.root.setBackgroundColor(getCol(R.color.hint_text))
        with(binding) {
            reportSrf.setOnRefreshListener(this@ReportStaticDetailActivity)
            // Sets the vertical layout, binds the adapter and registers load-more in one chain.
            reportRcv.linearLayoutVertical().bindAdapter(reportAdapter).addOnLoadMoreListener(this@ReportStaticDetailActivity)
        }
        initLoadSir(binding.rootLl)
        mViewModel.getReportDetail(reportId)
    }

    override fun loadErrorClick() {
        // Retries with the same id, which may be empty.
        mViewModel.getReportDetail(reportId)
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 makes showRecords replace rather than append; before any detail arrives,
        // type and month are still empty strings.
        page = 1
        mViewModel.getPreviewReportDetail(page, reportType, reportMonth)
    }

    override fun onClick(): Unit = with(binding) {
        // Opens the download dialog only when a link exists and contains at least one dot, e.g.
        // "x/report.xlsx" splits into two parts; a link without a dot does nothing.
        downLoad.invoke {
            fileLink?.let {
                if (it.split(".").size > 1) {
                    val s = createPicUrl(it)
                    DownLoadDialog.newInstance(s, reportName.obtainText())
                        .show(supportFragmentManager, DownLoadDialog.Tag)
                }
            }
        }
        sendEmail.invoke {
            // The loading dialog is dismissed by the email or emailErr observer.
            showLoadingDialog()
            mViewModel.getUserMail()
        }
    }


    override fun onLoadMore() {
        if (hasMore) {
            // Requests the page that showRecords last advanced to.
            mViewModel.getPreviewReportDetail(page, reportType, reportMonth)
        } else {
            reportAdapter.loadMoreEnd()
        }
    }

    override fun startObserve() {
        // Each emission refreshes fields and state, then requests a preview page.
        mViewModel.reportBean.observe(this) {
            binding.titleBar.setTitle(it.reportName)
            binding.reportName.text = it.reportName
            binding.reportCategory.text = ReportCategoryOp.typeOf(it.reportCategory).title
            binding.rangTime.text = it.rangeTime
            binding.merchantName.text = it.merchantName
            binding.createTime.text = it.createTime
            fileLink = it.fileLink
            reportType = it.reportType
            reportMonth = it.reportMonth
            reportAdapter.reportType = reportType
            // SALE_1 fills six header cells from type.head, while FINANCIAL_1 and LOGISTICS_1
            // share the eight-cell financial header, so head must hold at least six or eight
            // entries. Removing before adding keeps repeated emissions from stacking duplicate
            // headers. Other types get no header.
            ReportTypeOp.typeOf(reportType.changeInt()).let { type ->
                when (type) {
                    ReportTypeOp.SALE_1 -> {
                        reportAdapter.removeHeaderView(headSaleBinding.root)
                        reportAdapter.addHeaderView(headSaleBinding.root)
                        headSaleBinding.text1.text = type.head[0]
                        headSaleBinding.text2.text = type.head[1]
                        headSaleBinding.text3.text = type.head[2]
                        headSaleBinding.text4.text = type.head[3]
                        headSaleBinding.text5.text = type.head[4]
                        headSaleBinding.text6.text = type.head[5]
                    }

                    ReportTypeOp.FINANCIAL_1, ReportTypeOp.LOGISTICS_1 -> {
                        reportAdapter.removeHeaderView(headFinancialBinding.root)
                        reportAdapter.addHeaderView(headFinancialBinding.root)
                        headFinancialBinding.text1.text = type.head[0]
                        headFinancialBinding.text2.text = type.head[1]
                        headFinancialBinding.text3.text = type.head[2]
                        headFinancialBinding.text4.text = type.head[3]
                        headFinancialBinding.text5.text = type.head[4]
                        headFinancialBinding.text6.text = type.head[5]
                        headFinancialBinding.text7.text = type.head[6]
                        headFinancialBinding.text8.text = type.head[7]
                    }

                    else -> {}
                }
            }
            // Sent only after reportType and reportMonth are set from this detail.
            mViewModel.getPreviewReportDetail(page, reportType, reportMonth)
            showApiSuccess()
        }
        mViewModel.reportBeanErr.observe(this) {
            // A network failure and any other failure get different full-page states.
            if (isNoNetwork(it)) {
                showNoNetwork()
            } else {
                showApiError()
            }
        }
        mViewModel.reportPreviewBeanPage.observe(this) {
            binding.reportSrf.finishRefresh(200)
            // For example, page=2 and pages=2 gives false, so the next load-more ends the list.
            hasMore = page < it.pages
            showRecords(it.records)
        }
        mViewModel.reportPreviewBeanPageErr.observe(this) {
            binding.reportSrf.finishRefresh(200)
            // With more pages pending, the failure is reported as a load-more failure; otherwise
            // the whole list shows a network or error view.
            if (hasMore) {
                reportAdapter.loadMoreFail()
            } else {
                if (isNoNetwork(it)) {
                    reportAdapter.setNoNetworkView()
                } else {
                    reportAdapter.setErrorView()
                }
            }
        }
        mViewModel.email.observe(this) {
            dismissLoadingDialog()
            // Pre-fills the box with the user's stored email.
            DialogUtil.showTextEditBox(
                this,
                it.email,
                "请填写接收邮箱",
                EmailSubmitAction(this)
            )
        }
        mViewModel.emailErr.observe(this) {
            dismissLoadingDialog()
            // When the stored email cannot be fetched, the box opens empty and uses the second
            // submit action.
            DialogUtil.showTextEditBox(
                this,
                "",
                "请填写接收邮箱",
                EmailSubmitAction2(this)
            )
        }
        mViewModel.sendEmail.observe(this) {
            dismissLoadingDialog()
            toast("发送邮箱成功，请注意查收")
        }
        mViewModel.sendEmailErr.observe(this) {
            dismissLoadingDialog()
            // Shows the error value directly as the toast text.
            toast(it)
        }
    }

    override fun providerVMClass(): Class<ReportViewModel> {
        return ReportViewModel::class.java
    }
}
