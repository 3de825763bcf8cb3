/*
 * Shows the signed-in user's self-pickup vehicles as a paged list with pull-to-refresh, load-more,
 * retry, add and delete. Every load calls getUserDriver with the current page and SPHelper.userId.
 * The observers in startObserve receive the result, set hasNextPage and pass the records to
 * submitList. The fields page and hasNextPage are shared between the request triggers and the
 * observers. Refresh, retry and the "refreshUserZTCars" event reset page to 1, and page advances
 * only after a page is submitted while more remain.
 */
package com.melnelia.mine.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.UserDriverBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.ext.addOnLoadMoreListener
import com.melnelia.base.util.ext.addOnRetryListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindItemDecoration
import com.melnelia.base.util.ext.dp2pxToInt
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.loadMoreComplete
import com.melnelia.base.util.ext.loadMoreEnd
import com.melnelia.base.util.ext.loadMoreFail
import com.melnelia.base.util.ext.postRefreshUserZTCars
import com.melnelia.base.util.ext.receiveLctEventBus
import com.melnelia.base.util.ext.setErrorView
import com.melnelia.base.util.ext.setLoadingView
import com.melnelia.base.util.ext.setNoDataView
import com.melnelia.base.util.ext.setNoNetworkView
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityUserZtCarBinding
import com.melnelia.mine.adapter.UserZTCarAdapter
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener

/**
 *<pre>
 *    desc   : 个人中心自提车辆信息页面
 *</pre>
 */
@Route(path = "/app/userZTCars")
class UserZTCarActivity : BaseActivity<ActivityUserZtCarBinding, CommonViewModel>(), OnRefreshListener,
    OnLoadMoreListener {

    /**
     * 页码
     */
    private var page: Int = 1

    /**
     * 是否有下一页数据
     */
    private var hasNextPage = false

    /**
     * 自提车辆列表适配器
     */
    private val adapter: UserZTCarAdapter by lazy {
        // The handler keeps this activity so that a delete request from a row can show the loading
        // dialog and call the shared view model.
        UserZTCarAdapter(DeleteCarHandler(this))
    }

    override fun bindLiveEvent() {
        // Reloads from the first page without showing the loading view, so the current rows stay
        // until the new result replaces them.
        receiveLctEventBus("refreshUserZTCars", this) {
            page = 1
            mViewModel.getUserDriver(page = page, userId = SPHelper.userId)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.userZTSrf.setOnRefreshListener(this)
        binding.userZTRcv.run {
            linearLayoutVertical()
                .bindItemDecoration(SpacesItemDecoration(this@UserZTCarActivity).setParam(R.color.bg_default, 5f.dp2pxToInt))
                .bindAdapter(this@UserZTCarActivity.adapter)
                .addOnLoadMoreListener(this@UserZTCarActivity)
                .addOnRetryListener {
                    // Shows the loading view before reloading from page 1, since the retry follows
                    // a full-list error.
                    this@UserZTCarActivity.adapter.setLoadingView()
                    page = 1
                    mViewModel.getUserDriver(page = page, userId = SPHelper.userId)
                }
        }
        adapter.setLoadingView()
        mViewModel.getUserDriver(page = page, userId = SPHelper.userId)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        mViewModel.getUserDriver(page = page, userId = SPHelper.userId)
    }

    override fun onClick() {
        binding.addZTCar.invoke(block = AddCarClick)
    }

    override fun onLoadMore() {
        // Here page already points to the next page, because submitList advanced it. For example,
        // after page 1 of 3, this requests page 2.
        if (hasNextPage) {
            mViewModel.getUserDriver(page = page, userId = SPHelper.userId)
        } else {
            adapter.loadMoreEnd()
        }
    }

    /**
     * 提交页面列表数据
     */
    private fun UserZTCarActivity.submitList(list: List<UserDriverBean>) {
        if (list.isEmpty()) {
            adapter.setNoDataView()
        } else {
            // Page 1 replaces the rows so that a refresh drops old data, and later pages append.
            if (page == 1) {
                adapter.setList(list)
            } else {
                adapter.addData(list)
            }
        }
        // The increment happens only after submitting. With pages = 3 and page = 1, page becomes 2
        // for the next load-more.
        if (hasNextPage) {
            page++
        }
        // Without this call, the adapter would stay in its loading-more state.
        adapter.loadMoreComplete()
    }

    override fun startObserve() {
        mViewModel.userDriverBeans.observe(this) {
            // Ends the refresh animation after a 200 ms delay, on success and on error alike.
            binding.userZTSrf.finishRefresh(200)
            // Computed before submitList, while page still equals the requested page. For example,
            // page 3 of 3 gives false, so the next load-more ends the list.
            hasNextPage = page < it.pages
            submitList(it.records)
        }
        mViewModel.userDriverBeansErr.observe(this) {
            binding.userZTSrf.finishRefresh(200)
            // hasNextPage still holds the value from the last successful response. While more
            // pages are expected, the error shows as a load-more failure and keeps the rows.
            // Otherwise the whole list switches to the no-network or error view.
            if (hasNextPage) {
                adapter.loadMoreFail()
            } else {
                if (isNoNetwork(it)) {
                    adapter.setNoNetworkView()
                } else {
                    adapter.setErrorView()
                }
            }
        }
        mViewModel.delUserDriver.observe(this) {
            postRefreshUserZTCars()
            // Closes the dialog that DeleteCarHandler opened.
            dismissLoadingDialog()
        }
        mViewModel.delUserDriverErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }
    }

    override fun providerVMClass() = CommonViewModel::class.java


    /**
     * 自提车列表属性删除车辆事件处理
     */
    class DeleteCarHandler(private val activity: UserZTCarActivity) : (String) -> Unit {
        /**
         * Receives the string the adapter passes for the row and forwards it unchanged to
         * delUserDriver.
         */
        override fun invoke(it: String) {
            with(activity) {
                showLoadingDialog()
                mViewModel.delUserDriver(it)
            }
        }
    }

    /**
     * 新增车辆点击事件
     */
    object AddCarClick : (View) -> Unit {
        override fun invoke(view: View) {
            ARouter.getInstance().build("/app/addUserZTCars").navigation()
        }
    }
}
