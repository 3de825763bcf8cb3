/*
 * Lets the user pick sale orders to settle from a paged, pull-to-refresh list filtered by the
 * department, project and payment company passed in the launching intent. Page requests go through
 * CommonViewModel, and the results and errors come back through the streams observed in
 * startObserve, where pageNo and hasMore decide whether rows replace or extend the adapter. Every
 * selection change updates the selected-count tip and the select-all icon, and asks the view model
 * to recompute the settle total from the selected order ids. Applying routes the selected orders
 * to the apply screen with request code 1, and a RESULT_OK reply closes this screen.
 */
package com.melnelia.order.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.CalcSettleTotalBean
import com.melnelia.base.entity.OrderDetailBean
import com.melnelia.base.entity.OrderItemBean
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.addOnLoadMoreListener
import com.melnelia.base.util.ext.addOnRetryListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.loadMoreComplete
import com.melnelia.base.util.ext.loadMoreEnd
import com.melnelia.base.util.ext.loadMoreFail
import com.melnelia.base.util.ext.setErrorView
import com.melnelia.base.util.ext.setLoadingView
import com.melnelia.base.util.ext.setNoDataView
import com.melnelia.base.util.ext.setNoNetworkView
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivitySaleChooseSettleBinding
import com.melnelia.order.adapter.ChooseSettleOrderAdapter
import java.io.Serializable
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener

/**
 * 选择待结算订单
 */
@Route(path = "/app/saleChooseSettle")
class SaleChooseSettleActivity : BaseActivity<ActivitySaleChooseSettleBinding, CommonViewModel>(),
    OnRefreshListener, OnLoadMoreListener {

    /**
     * Each filter value is read once from the launching intent; a missing extra becomes an empty
     * string, which is still sent with every page request.
     */
    private val deptId:String by lazy { intent?.getStringExtra("deptId") ?: "" }
    private val deptName:String by lazy { intent?.getStringExtra("deptName") ?: "" }
    private val projectId:String by lazy { intent?.getStringExtra("projectId") ?: "" }
    private val projectName:String by lazy { intent?.getStringExtra("projectName") ?: "" }
    private val paymentCompanyId:String by lazy { intent?.getStringExtra("paymentCompanyId") ?: "" }
    private val paymentCompanyName:String by lazy { intent?.getStringExtra("paymentCompanyName") ?: "" }
    /**
     * The next page to request: reset to 1 on refresh, retry and first load, and advanced only
     * after a page arrives while more pages remain.
     */
    private var pageNo = 1
    private var hasMore = false
    private val orderAdapter: ChooseSettleOrderAdapter by lazy {
        ChooseSettleOrderAdapter()
    }

    /**
     * Refresh reloads page 1, so applySettleOrders replaces the rows instead of appending.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        mViewModel.getSaleSettleOrderPage(deptId,deptName,projectId,projectName,paymentCompanyId,paymentCompanyName,pageNo)
    }

    /**
     * Requests the pageNo that applySettleOrders already advanced; with no more pages it only
     * marks the end of the list.
     */
    override fun onLoadMore() {
        if (hasMore){
            mViewModel.getSaleSettleOrderPage(deptId,deptName,projectId,projectName,paymentCompanyId,paymentCompanyName,pageNo)
        }else{
            orderAdapter.loadMoreEnd()
        }
    }

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    override fun startObserve() {
        mViewModel.orderList.observe(this){
            binding.chooseSrf.finishRefresh(200)
            // Compares against the page just loaded, e.g. page 2 of 3 gives true and page 3 of 3
            // gives false.
            hasMore = pageNo < it.pages
            applySettleOrders(it.records)
        }
        mViewModel.orderListErr.observe(this){
            binding.chooseSrf.finishRefresh(200)
            // A true hasMore means the failure came from a load-more, so only the footer shows
            // failure and the loaded rows stay; otherwise the whole list is replaced by a
            // no-network or error view.
            if (hasMore){
                orderAdapter.loadMoreFail()
            }else{
                if (isNoNetwork(it)){
                    orderAdapter.setNoNetworkView()
                }else{
                    orderAdapter.setErrorView()
                }
            }
        }

        mViewModel.calcSettleBean.observe(this){
            binding.settleMoney.text = "待结算金额 ￥${it.realityPrice}"
        }

        mViewModel.calcSettleBeanErr.observe(this){
            // Tapping settleMoney in onClick sends the total request again, which is what this
            // retry hint relies on.
            binding.settleMoney.text = "待结算金额计算失败，点击重试"
        }


    }

    override fun onClick() {
        binding.allChooseLl.invoke{
            // Toggles the whole list: if every row is selected (also true when the list is empty),
            // all are cleared, otherwise all are selected.
            if (orderAdapter.data.filter { it.isSel }.size == orderAdapter.data.size){
                orderAdapter.data.forEach {
                    it.isSel = false
                }
            }else{
                orderAdapter.data.forEach {
                    it.isSel = true
                }
            }
            orderAdapter.notifyDataSetChanged()
            refreshSelectionState()
        }

        binding.settleMoney.invoke{
            // Manual recomputation of the total from the ids of the currently selected rows.
            mViewModel.saleSettleTotal(CalcSettleTotalBean(orderAdapter.data.filter {
                it.isSel
            }.map {
                OrderItemBean(it.orderId)
            }))
        }
        binding.applySettle.invoke{
            // Navigation is blocked when nothing is selected; the selected rows are sent as an
            // array under "bean".
            if (orderAdapter.data.none { it.isSel }){
                "请选择结算订单".toast()
                return@invoke
            }
            ARouter.getInstance().build("/app/saleApplySettle")
                .withString("deptId", deptId)
                .withString("projectId", projectId)
                .withString("projectName", projectName)
                .withString("paymentCompanyId", paymentCompanyId)
                .withString("paymentCompanyName", paymentCompanyName)
                .withSerializable("bean", orderAdapter.data.filter { it.isSel }.toTypedArray() as Serializable)
                .navigation(this@SaleChooseSettleActivity,1)
        }
    }

    /**
     * An empty page shows the no-data view and leaves the selection state alone; a non-empty page
     * 1 replaces the rows, later pages append, and the summary is refreshed.
     */
    private fun applySettleOrders(list: List<OrderDetailBean>) {
        if (list.isEmpty()) {
            orderAdapter.setNoDataView()
        } else {
            if (pageNo == 1) {
                orderAdapter.setList(list)
            } else {
                orderAdapter.addData(list)
            }
            refreshSelectionState()
        }
        // Advancing only while more pages remain makes the next load-more ask for the following
        // page.
        if (hasMore) {
            pageNo += 1
        }
        orderAdapter.loadMoreComplete()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.chooseSrf.setOnRefreshListener(this)
        // A row tap flips its isSel flag and redraws just that row before updating the summary.
        binding.chooseRcv.linearLayoutVertical().bindAdapter(orderAdapter).addOnItemClickListener({ _, _, position ->
            orderAdapter.data[position].isSel = !orderAdapter.data[position].isSel
            orderAdapter.notifyItemChanged(position)
            refreshSelectionState()
        }).addOnLoadMoreListener(this).addOnRetryListener({
            // Retry shows the loading view and restarts from page 1, so the result replaces the
            // rows.
            orderAdapter.setLoadingView()
            pageNo = 1
            mViewModel.getSaleSettleOrderPage(deptId,deptName,projectId,projectName,paymentCompanyId,paymentCompanyName,pageNo)
        })
        // The first load starts at page 1 behind the loading view.
        orderAdapter.setLoadingView()
        pageNo = 1
        mViewModel.getSaleSettleOrderPage(deptId,deptName,projectId,projectName,paymentCompanyId,paymentCompanyName,pageNo)
    }

    /**
     * Runs on every selection change and every non-empty page, so each one also triggers a new
     * settle-total request.
     */
    private fun refreshSelectionState() {
        binding.chooseOrderTip.text = "（已选${orderAdapter.data.filter { it.isSel }.size}笔订单）"
        // With no rows both counts are zero, so the checked icon is shown.
        if (orderAdapter.data.filter { it.isSel }.size == orderAdapter.data.size){
            binding.allChooseIv.setImageResource(R.mipmap.ic_checked)
        }else{
            binding.allChooseIv.setImageResource(R.mipmap.ic_un_checked)
        }
        //重新计算支付
        mViewModel.saleSettleTotal(CalcSettleTotalBean(orderAdapter.data.filter {
            it.isSel
        }.map {
            OrderItemBean(it.orderId)
        }))
    }


    companion object{
        const val REQUEST_CODE = 1
    }

    /**
     * Only a RESULT_OK from the apply screen opened with request code 1 finishes this screen; any
     * other result keeps the selection open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE){
            if (resultCode == Activity.RESULT_OK){
                //关闭当前页面
                finish()
            }
        }
    }
}
