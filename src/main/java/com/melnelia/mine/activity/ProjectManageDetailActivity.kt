/*
 * Shows one project's departments as a paged list, loaded through
 * WalletViewModel.getWalletDeptPage and drawn by ProjectManageDetailAdapter under a header that
 * holds the project name. Intent extras are read lazily and used both in requests and in
 * navigation. pageNum is shared state: the first load, pull-to-refresh, retry and the
 * "refreshProjectDetail" event reset it to 1. Each successful response then sets hasMore and
 * advances pageNum, so the next onLoadMore asks for the following page. Header and footer actions
 * open other screens using the first row's department data.
 */
package com.melnelia.mine.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.PaymentDeptBean
import com.melnelia.base.op.RoleOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.ext.addOnLoadMoreListener
import com.melnelia.base.util.ext.addOnRetryListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindItemDecoration
import com.melnelia.base.util.ext.dp2pxToInt
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.loadMoreEnd
import com.melnelia.base.util.ext.loadMoreFail
import com.melnelia.base.util.ext.receiveLctEventBus
import com.melnelia.base.util.ext.setErrorView
import com.melnelia.base.util.ext.setLoadingView
import com.melnelia.base.util.ext.setNoDataView
import com.melnelia.base.util.ext.setNoNetworkView
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.loadMoreComplete
import com.melnelia.base.vm.WalletViewModel
import com.melnelia.databinding.ActivityProjectManageDetailBinding
import com.melnelia.databinding.HeadPaymentDetailBinding
import com.melnelia.mine.adapter.ProjectManageDetailAdapter
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener

@Route(path = "/app/projectDetail")
class ProjectManageDetailActivity : BaseActivity<ActivityProjectManageDetailBinding, WalletViewModel>(),
    OnRefreshListener, OnLoadMoreListener {

    /**
     * The page the next request asks for; it starts at 1 and is advanced only by renderDeptList
     * after a successful response.
     */
    private var pageNum = 1

    private val projectId by lazy {
        // A missing extra becomes an empty string, and that string is still sent in requests and
        // navigation.
        intent?.getStringExtra("projectId") ?: ""
    }
    private val projectName by lazy {
        intent?.getStringExtra("projectName") ?: ""
    }
    private val roleType by lazy {
        intent?.getStringExtra("roleType") ?: ""
    }
    private val projectRelationId by lazy {
        intent?.getStringExtra("projectRelationId") ?: ""
    }
    private val paymentCompanyId by lazy {
        intent?.getStringExtra("paymentCompanyId") ?: ""
    }
    private val paymentCompanyName by lazy {
        intent?.getStringExtra("paymentCompanyName") ?: ""
    }
    /**
     * Set from every successful response. It decides whether onLoadMore fetches and whether an
     * error is shown as a load-more failure or as a full-list error view.
     */
    private var hasMore  = false
    private val headBinding by lazy {
        // Inflated against the RecyclerView's parent without being attached, because the adapter
        // inserts it as a header.
        val parent = binding.proRcv.parent as ViewGroup
        HeadPaymentDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
    private val adapter by lazy {
        ProjectManageDetailAdapter(paymentCompanyName,roleType)
    }

    override fun bindLiveEvent() {
        "refreshProjectDetail".receiveLctEventBus(this){
            //刷新
            pageNum = 1
            // Unlike the other reloads, this one does not show the loading view first, so the
            // current rows stay until the result arrives.
            mViewModel.getWalletDeptPage(pageNum, projectRelationId, roleType, true)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.proTb.setTitle("项目详情")
        // Removing before adding keeps only one copy of the header in the adapter.
        adapter.removeHeaderView(headBinding.root)
        adapter.addHeaderView(headBinding.root)
        headBinding.headProjectName.text =  projectName

        binding.proSrf.setOnRefreshListener(this)
        binding.proRcv.linearLayoutVertical().bindItemDecoration(
            SpacesItemDecoration(this).setParam(
                R.color.bg_default,
                10f.dp2pxToInt
            )
        ).bindAdapter(adapter).addOnLoadMoreListener(this).addOnRetryListener {
            //重试
            adapter.setLoadingView()
            pageNum = 1
            mViewModel.getWalletDeptPage(pageNum, projectRelationId, roleType)
        }
        //第一页
        adapter.setLoadingView()
        pageNum = 1
        mViewModel.getWalletDeptPage(pageNum, projectRelationId, roleType)

    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        mViewModel.getWalletDeptPage(pageNum, projectRelationId, roleType)
    }

    override fun onClick() {
        headBinding.settleRecordCsl.invoke {
            // The target screen needs a deptId, and it comes from the first row, so nothing
            // happens while the list is empty.
            if (adapter.data.isNotEmpty()) {
                ARouter.getInstance()
                    .build("/app/commonTabFrame")
                    .withInt("commonTabFrameType", 2)
                    .withString("projectId",projectId)
                    .withString("deptId", adapter.data[0]?.deptId ?: "")
                    .withString("paymentCompanyId", paymentCompanyId)
                    .navigation()
            }
        }
        binding.more.invoke {
            DialogUtil.showOrderMoreMenu(this@ProjectManageDetailActivity)
        }
        binding.settle.invoke {
            // Same guard as the header action, because deptId and deptName are read from the first
            // row.
            if (adapter.data.isNotEmpty()) {
                ARouter.getInstance()
                    .build("/app/saleChooseSettle")
                    .withString("projectId", projectId)
                    .withString("deptId", adapter.data[0]?.deptId ?: "")
                    .withString("deptName", adapter.data[0]?.merchantName ?: "")
                    .withString("projectName", projectName)
                    .withString("paymentCompanyId", paymentCompanyId)
                    .withString("paymentCompanyName", paymentCompanyName)
                    .navigation()
            }
        }
    }


    override fun onLoadMore() {
        // pageNum was already advanced after the previous page, so this requests the next one.
        if(hasMore){
            mViewModel.getWalletDeptPage(pageNum, projectRelationId, roleType)
        }else{
            adapter.loadMoreEnd()
        }
    }

    override fun startObserve() {
        mViewModel.paymentDeptBeanEntity.observe(this) {
            binding.proSrf.finishRefresh(200)
            // The settle bar is shown only when roleType maps to the SALE role.
            binding.settleCsl.isVisible = RoleOp.typeOf(roleType) == RoleOp.SALE
            // With pages = 3, loading page 1 gives 1 < 3, so hasMore is true and pageNum becomes
            // 2. Loading page 3 gives 3 < 3, so hasMore is false and pageNum stays at 3.
            hasMore = pageNum < it.pages
            renderDeptList(it.records)
        }

        mViewModel.paymentDeptBeanEntityErr.observe(this) {
            binding.proSrf.finishRefresh(200)
            // This uses hasMore from the previous response, which is false before the first
            // success. So a first-page failure replaces the list with a no-network or error view,
            // while a later failure keeps the loaded rows.
            if(hasMore){
                adapter.loadMoreFail()
            }else{
                if (isNoNetwork(it)) {
                    adapter.setNoNetworkView()
                } else {
                    adapter.setErrorView()
                }
            }
        }
    }
    /**
     * 部门列表
     */
    private fun renderDeptList(list: List<PaymentDeptBean>) {
        if (list.isEmpty()) {
            adapter.setNoDataView()
        } else {
            // Page 1 replaces the rows, which covers refresh and retry; later pages are appended.
            if (pageNum == 1) {
                adapter.setList(list)
            } else {
                adapter.addData(list)
            }
        }
        // The increment comes after rendering, so the page check above still sees the page that
        // was just loaded.
        if (hasMore) {
            pageNum++
        }
        adapter.loadMoreComplete()
    }
    override fun providerVMClass() = WalletViewModel::class.java

}
