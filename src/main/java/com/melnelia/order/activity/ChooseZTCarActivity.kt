/*
 * Shows a paged list of drivers for one user, lets the user pick some of them, and saves the picks
 * as dispatch cars for a plan. initView adds the header, sets up the list and asks the view model
 * for page 1. startObserve renders each result through showDrivers and reacts to errors and to the
 * save outcome. The fields page and hasMore are shared by the refresh, load-more, retry and
 * observer paths; showDrivers advances page after each successful load. onClick wires the submit
 * button, the select-all header and navigation to the add screen.
 */
package com.melnelia.order.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.DispatchCarBean
import com.melnelia.base.entity.UserDriverBean
import com.melnelia.base.op.WorkTargetTypeOp
import com.melnelia.base.util.ext.addOnLoadMoreListener
import com.melnelia.base.util.ext.addOnRetryListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindVerticalItemNormalDecoration
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.loadMoreComplete
import com.melnelia.base.util.ext.loadMoreEnd
import com.melnelia.base.util.ext.loadMoreFail
import com.melnelia.base.util.ext.postRefreshSaleZTCars
import com.melnelia.base.util.ext.postRefreshWorkList
import com.melnelia.base.util.ext.receiveLctEventBus
import com.melnelia.base.util.ext.setErrorView
import com.melnelia.base.util.ext.setLoadingView
import com.melnelia.base.util.ext.setNoDataView
import com.melnelia.base.util.ext.setNoNetworkView
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityChooseZtCarBinding
import com.melnelia.databinding.HeadCarChooseBinding
import com.melnelia.order.adapter.ChooseZTCarAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener

@Route(path = "/app/chooseZTCars")
class ChooseZTCarActivity: BaseActivity<ActivityChooseZtCarBinding, CommonViewModel>(),
    OnRefreshListener, OnLoadMoreListener {

    /**
     * Number of the next page to request; refresh, retry and the refresh event reset it to 1, and
     * showDrivers advances it only while more pages remain.
     */
    var page = 1
    /**
     * Set from the last successful response; it stays false until the first page arrives, so a
     * first-load error shows a full-screen view rather than a load-more failure.
     */
    var hasMore = false
    /**
     * A missing extra becomes an empty string, which is still copied into every submitted
     * DispatchCarBean.
     */
    val dispatchId by lazy { intent?.getStringExtra("planDispatchId")?:"" }
    val userId by lazy { intent?.getStringExtra("userId")?:"" }

    /**
     * Inflated with the list's parent so layout params resolve, but not attached to it; initView
     * adds it as the adapter header instead.
     */
    val headBinding by lazy {
        val rlParent = binding.zTRcv.parent as ViewGroup
        HeadCarChooseBinding.inflate(LayoutInflater.from(rlParent.context),rlParent,false)
    }

    // keeps the header's select-all icon in sync with the items' selection
    val adapter by lazy {
        // Runs with the adapter after a selection change; the icon is checked only when every
        // loaded item is selected.
        ChooseZTCarAdapter {
            val selectList = it.data.filter { it.isSelected }
            if (selectList.size == it.data.size){
                headBinding.checkIv.setImageResource(R.mipmap.ic_checked)
            }else{
                headBinding.checkIv.setImageResource(R.mipmap.ic_un_checked)
            }
        }
    }

    override fun bindLiveEvent() {
        // An incoming refreshUserZTCars event reloads the list from page 1.
        receiveLctEventBus("refreshUserZTCars",this){
            page = 1
            mViewModel.getUserDriver(page,userId,isDelay = true)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.zTSrf.setOnRefreshListener(this)

        adapter.addHeaderView(headBinding.root)
        binding.zTRcv.linearLayoutVertical()
            .bindVerticalItemNormalDecoration()
            .bindAdapter(adapter)
            .addOnLoadMoreListener(this)
            .addOnRetryListener {
                adapter.setLoadingView()
                page = 1
                mViewModel.getUserDriver(page,userId)
            }

        adapter.setLoadingView()
        mViewModel.getUserDriver(page,userId)
    }

    override fun startObserve() {
        mViewModel.userDriverBeans.observe(this){
            // Ends the pull-to-refresh animation after a 200 ms delay, on both success and error.
            binding.zTSrf.finishRefresh(200)

            // Compared before showDrivers increments page; for example, page 1 of 3 gives true and
            // page becomes 2, while page 3 of 3 gives false.
            hasMore = page < it.pages

            showDrivers(it.records)
        }
        mViewModel.userDriverBeansErr.observe(this){
            binding.zTSrf.finishRefresh(200)
            // With more pages expected, the failure belongs to load-more and the loaded rows stay;
            // otherwise the list is replaced by a no-network or error view.
            if (hasMore){
                adapter.loadMoreFail()
            }else{
                if (isNoNetwork(it)){
                    adapter.setNoNetworkView()
                }else{
                    adapter.setErrorView()
                }
            }
        }
        // On success, other screens are told to refresh their car lists and the dispatch-car work
        // list before this screen closes.
        mViewModel.saveDispatchCarSuc.observe(this){
            dismissLoadingDialog()
            postRefreshSaleZTCars()
            postRefreshWorkList(WorkTargetTypeOp.DISPATCH_CAR.type)
            finish()
        }
        mViewModel.saveDispatchCarErr.observe(this){
            dismissLoadingDialog()
            toast(it)
        }
        mViewModel.saveDispatchCarTipErr.observe(this){
            dismissLoadingDialog()
            toast(it)
        }
    }

    /**
     * Page 1 replaces the rows and resets the header icon; later pages append, then recompute the
     * icon over all rows. An empty result shows the no-data view.
     */
    fun showDrivers(list: List<UserDriverBean>){
        if (list.isEmpty()){
            adapter.setNoDataView()
        }else{
            if (page == 1) {
                adapter.setList(list)
                headBinding.checkIv.setImageResource(R.mipmap.ic_un_checked)
            } else {
                adapter.addData(list)
                val selectList = adapter.data.filter { it.isSelected }
                if (selectList.size == adapter.data.size){
                    headBinding.checkIv.setImageResource(R.mipmap.ic_checked)
                }else{
                    headBinding.checkIv.setImageResource(R.mipmap.ic_un_checked)
                }
            }
        }
        if (hasMore){
            page++
        }
        adapter.loadMoreComplete()

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        mViewModel.getUserDriver(page,userId)
    }

    /**
     * page was already advanced in showDrivers, so this requests the next unseen page.
     */
    override fun onLoadMore() {
        if (hasMore){
            mViewModel.getUserDriver(page,userId)
        }else{
            adapter.loadMoreEnd()
        }
    }

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    override fun onClick() {
        binding.zTTb.rightView.invoke {
            // Builds one DispatchCarBean per selected row, taking the weight limit from the row's
            // allowedLoad.
            val dataList = adapter.data.filter { it.isSelected }.map {
                DispatchCarBean(
                    dispatchId = dispatchId,
                    driverId = it.driverId,
                    weightLimit = it.allowedLoad
                )
            }.toList()
            // With nothing selected, a toast is shown and no request is sent.
            if (dataList.isEmpty()){
                toast("请选择车辆")
                return@invoke
            }
            // The dialog is dismissed by whichever save observer fires: success, error or tip
            // error.
            showLoadingDialog()
            mViewModel.saveSalePlanZTCars(dataList)
        }

        // Toggles selection: if all rows are selected, all are cleared; otherwise, for example
        // with 3 of 5 selected, all 5 become selected.
        headBinding.root.invoke {
            val selectList = adapter.data.filter { it.isSelected }
            if (selectList.size == adapter.data.size){
                adapter.data.forEach {
                    it.isSelected = false
                }
                adapter.notifyDataSetChanged()
                headBinding.checkIv.setImageResource(R.mipmap.ic_un_checked)
            }else{
                adapter.data.forEach {
                    it.isSelected = true
                }
                adapter.notifyDataSetChanged()
                headBinding.checkIv.setImageResource(R.mipmap.ic_checked)
            }
        }

        // Opens the add screen for the same userId.
        binding.addZTCar.invoke {
            ARouter.getInstance().build("/app/addUserZTCars").withString("userId",userId).navigation()
        }
    }
}
