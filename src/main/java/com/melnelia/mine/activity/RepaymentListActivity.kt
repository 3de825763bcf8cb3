/*
 * Shows a paged list of credit records for the department and payment company passed in the
 * launching intent, loaded through WalletViewModel.getUserCreditPage. Requests come from initView,
 * pull-to-refresh, the retry action and load-more. Responses arrive through the repaymentBeans and
 * repaymentBeansErr LiveData observed in startObserve. Every path shares pageNo and hasMore: each
 * response sets hasMore and may advance pageNo, and the next request reads them. Tapping a row
 * opens the detail screen for that record's creditId.
 */
package com.melnelia.mine.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.RepaymentBean
import com.melnelia.base.util.ext.*
import com.melnelia.base.vm.WalletViewModel
import com.melnelia.databinding.CommonTitleSrfRcvMaginBinding
import com.melnelia.mine.adapter.RepaymentAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener

@Route(path = "/app/repaymentList")
class RepaymentListActivity : BaseActivity<CommonTitleSrfRcvMaginBinding, WalletViewModel>(), OnRefreshListener, OnLoadMoreListener {
    /**
     * Missing extras become empty strings, so requests are still sent with blank ids.
     */
    private val deptId by lazy { intent?.getStringExtra("deptId") ?: "" }
    private val deptName by lazy { intent?.getStringExtra("deptName") ?: "" }
    private val paymentCompanyId by lazy { intent?.getStringExtra("paymentCompanyId") ?: "" }
    private val paymentCompanyName by lazy { intent?.getStringExtra("paymentCompanyName") ?: "" }

    /**
     * Page to request next. Refresh and retry reset it to 1, and the value 1 also decides whether
     * a response replaces or appends rows.
     */
    private var pageNo = 1
    private var hasMore = false
    private val adapter by lazy {
        RepaymentAdapter(deptName, paymentCompanyName)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.commonTb.setTitle("信用额度")
        binding.commonSrf.setOnRefreshListener(this)
        binding.commonRcv.linearLayoutVertical().bindVerticalItemNormalDecoration().bindAdapter(adapter)
            .addOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/app/repaymentDetail")
                    .withString("deptName", deptName)
                    .withString("paymentCompanyName", paymentCompanyName)
                    .withString("id", adapter.data[position].creditId)
                    .navigation()
            }.addOnLoadMoreListener(this).addOnRetryListener {
                adapter.setLoadingView()
                pageNo = 1
                mViewModel.getUserCreditPage(deptId, paymentCompanyId, pageNo)
            }
        adapter.setLoadingView()
        mViewModel.getUserCreditPage(deptId, paymentCompanyId, pageNo)
    }

    override fun startObserve() {
        mViewModel.repaymentBeans.observe(this, {
            binding.commonSrf.finishRefresh(200)
            // This is computed before doNext advances pageNo. With pages = 3, page 1 gives true
            // and page 3 gives 3 < 3, which is false.
            hasMore = pageNo < it.pages
            it.records.doNext()
        })
        mViewModel.repaymentBeansErr.observe(this, {
            binding.commonSrf.finishRefresh(200)
            // While more pages were expected, the failure shows as a load-more failure footer.
            // Otherwise the whole list shows a no-network or error view, including on the first
            // load, since hasMore starts false.
            if (hasMore) {
                adapter.loadMoreFail()
            } else {
                if (isNoNetwork(it)) {
                    adapter.setNoNetworkView()
                } else {
                    adapter.setErrorView()
                }
            }
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        mViewModel.getUserCreditPage(deptId, paymentCompanyId, pageNo)
    }

    override fun onLoadMore() {
        // The last response already advanced pageNo, so this asks for the following page.
        if (hasMore) {
            mViewModel.getUserCreditPage(deptId, paymentCompanyId, pageNo)
        } else {
            adapter.loadMoreEnd()
        }
    }

    override fun providerVMClass(): Class<WalletViewModel> = WalletViewModel::class.java
    private fun List<RepaymentBean>.doNext() {
        if (isEmpty()) {
            adapter.setNoDataView()
        } else {
            // Page 1 replaces the list so a refresh drops old rows; later pages append.
            if (pageNo == 1) {
                adapter.setList(this)
            } else {
                adapter.addData(this)
            }
        }
        if (hasMore) {
            ++pageNo
        }
        adapter.loadMoreComplete()
    }
}
