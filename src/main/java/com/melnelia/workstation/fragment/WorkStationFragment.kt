package com.melnelia.workstation.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.melnelia.base.app.BaseLazyFragment
import com.melnelia.base.entity.WorkStationBean
import com.melnelia.base.util.ext.addOnLoadMoreListener
import com.melnelia.base.util.ext.addOnRetryListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindItemDecoration
import com.melnelia.base.util.ext.clickEvent
import com.melnelia.base.util.ext.dp2pxToInt
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isLogin
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.loadMoreComplete
import com.melnelia.base.util.ext.loadMoreEnd
import com.melnelia.base.util.ext.loadMoreFail
import com.melnelia.base.util.ext.receiveLctEventBus
import com.melnelia.base.util.ext.setErrorView
import com.melnelia.base.util.ext.setLoadingView
import com.melnelia.base.util.ext.setNoDataView
import com.melnelia.base.util.ext.setNoNetworkView
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.visible
import com.melnelia.base.vm.WorkStationViewModel
import com.melnelia.databinding.FragmentWorkstationBinding
import com.melnelia.workstation.adapter.WorkAdapter
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener

/**
 * 工作台
 */
class WorkStationFragment :
    BaseLazyFragment<FragmentWorkstationBinding, WorkStationViewModel>(),
    OnRefreshListener,
    OnLoadMoreListener {
    private val adapter by lazy { WorkAdapter() }

    private var pageIndex = 1
    private var hasMore = false

    private fun renderList(list: List<WorkStationBean>) {
        if (list.isEmpty()) {
            adapter.setNoDataView()
        } else {
            if (pageIndex == 1) {
                adapter.setList(list)
            } else {
                adapter.addData(list)
            }
        }
        if (hasMore) {
            pageIndex++
        }
        adapter.loadMoreComplete()
    }

    override fun bindLiveEvent() {
        // The event payload is ignored. Signed in, page 1 is loaded with an empty target type and
        // isComplete false. Signed out, the login prompt is shown instead.
        receiveLctEventBus("refreshWorkList", this) {
            if (isLogin()) {
                binding.workStationUnLoginLl.gone()
                pageIndex = 1
                mViewModel.getTodoPage(pageIndex, "", false)
            } else {
                binding.workStationUnLoginLl.visible()
            }
        }
    }

    override fun initView() {
        binding.workStationSrf.run {
            setOnRefreshListener(this@WorkStationFragment)
        }
        binding.workStationTb.leftView.gone()
        binding.workStationRv.linearLayoutVertical()
            .bindItemDecoration(
                SpacesItemDecoration(requireContext())
                    .setParam(
                        com.melnelia.R.color.bg_default,
                        1f.dp2pxToInt,
                        10f,
                        10f
                    )
            )
            .bindAdapter(adapter)
            .addOnLoadMoreListener(this)
            .addOnRetryListener {
                pageIndex = 1
                adapter.setLoadingView()
                mViewModel.getTodoPage(pageIndex, "", false)
            }

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        mViewModel.getTodoPage(pageIndex, "", false)
    }

    /**
     * Both screens are opened by route. Coming back resumes this fragment, and onResume then
     * reloads or shows the login prompt.
     */
    override fun onClick() {
        // 跳转登录
        binding.loginBtn.invoke {
            ARouter.getInstance().build("/app/login").navigation()
        }
        binding.toBeDownAction.invoke {
            "P03_03".clickEvent(requireContext())
            ARouter.getInstance().build("/app/toBeDown").navigation()
        }

    }

    /**
     * With no further pages the footer shows its end state and no request is made.
     */
    override fun onLoadMore() {
        if (hasMore) {
            mViewModel.getTodoPage(pageIndex, "", false)
        } else {
            adapter.loadMoreEnd()
        }

    }

    /**
     * This runs on every resume. It reapplies the white status and navigation bars, then reloads
     * page 1 or shows the login prompt, so the list follows login changes made on other screens.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this, false).apply {
            fitsSystemWindows(true)
            statusBarColor(com.melnelia.R.color.white)
            statusBarDarkFont(true, 0.2f)
            navigationBarColor(com.melnelia.R.color.white)
            keyboardEnable(true)
        }.init()
        if (isLogin()) {
            binding.workStationUnLoginLl.gone()
            pageIndex = 1
            mViewModel.getTodoPage(pageIndex, "", false)
        } else {
            binding.workStationUnLoginLl.visible()
        }
    }

    override fun startObserve() {
        mViewModel.workStationBean.observe(this) {
            binding.workStationSrf.finishRefresh(200)
            // Computed from the page just loaded, before renderList advances pageIndex. For
            // example, pageIndex 2 with pages 2 gives false, which ends paging.
            hasMore = pageIndex < it.pages
            renderList(it.records)
            // The badge shows the total count from the response and is hidden at zero. The error
            // path below hides it as well.
            binding.workStationUnRed.text = it.total.toString()
            binding.workStationUnRed.isVisible = it.total > 0
        }

        mViewModel.workStationBeanErr.observe(this) {
            binding.workStationSrf.finishRefresh(200)
            binding.workStationUnRed.gone()
            // If more pages were expected, only the load-more footer is marked failed. Otherwise
            // the whole list is swapped for a no-network or error view.
            if (hasMore) {
                adapter.loadMoreFail()
            } else if (isNoNetwork(it)) {
                adapter.setNoNetworkView()
            } else {
                adapter.setErrorView()
            }
        }
    }

    override fun providerVMClass(): Class<WorkStationViewModel> {
        return WorkStationViewModel::class.java
    }

    override fun getPageTitle(): String = "工作台"

    override fun getDurationEventNo(): String = "P03_01"
}
