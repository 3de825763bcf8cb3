/*
 * Lets the user pick a salesperson for a department and hands the choice back to the caller
 * through setResult. The deptId extra drives every getSalesByDeptId request and is returned with
 * the result. Replies arrive through the saleBean and saleBeanErr observers, which end the
 * pull-to-refresh and then fill the list or show an empty, no-network or error view. Tapping a row
 * returns that entry under bean, while tapping the header returns a String there instead.
 */
package com.melnelia.shop.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.addOnRetryListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindVerticalItemNormalDecoration
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.setErrorView
import com.melnelia.base.util.ext.setLoadingView
import com.melnelia.base.util.ext.setNoDataView
import com.melnelia.base.util.ext.setNoNetworkView
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.CommonTitleSrfRcvMaginBinding
import com.melnelia.databinding.HeadChooseSalesBinding
import com.melnelia.shop.adapter.ChooseSalesAdapter
import java.io.Serializable
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

@Route(path = "/app/chooseSales")
class ChooseSalesActivity : BaseActivity<CommonTitleSrfRcvMaginBinding, CommonViewModel>(),
    OnRefreshListener {

    /**
     * Falls back to an empty id when the intent or the extra is missing, and requests are still
     * sent with it.
     */
    private val deptId by lazy { intent?.getStringExtra("deptId") ?: "" }

    private val salesAdapter by lazy { ChooseSalesAdapter() }
    /**
     * Inflated by calling the binding's static inflate through reflection with attachToParent
     * false, using the list's parent for layout params. The first access needs binding to be
     * ready.
     */
    private val headBinding by lazy {
        val parent = binding.commonRcv.parent as ViewGroup
        val inflater = LayoutInflater.from(parent.context)
        return@lazy HeadChooseSalesBinding::class.java
            .getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
            )
            .invoke(null, inflater, parent, false) as HeadChooseSalesBinding
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 标题栏标题
        binding.commonTb.setTitle("选择销售")

        binding.commonSrf.setOnRefreshListener(this)

        // 设置RCV
        binding.commonRcv.linearLayoutVertical().bindVerticalItemNormalDecoration().bindAdapter(
            salesAdapter
        ).addOnItemClickListener { _, _, position: Int ->
            // 选中一个销售项
            val intent = Intent()
            // The item must be Serializable to go into the intent, and the cast throws otherwise.
            intent.putExtra("bean", salesAdapter.data[position] as Serializable)
            intent.putExtra("deptId", deptId)
            // 返回上一级
            setResult(Activity.RESULT_OK, intent)
            finish()
        }.addOnRetryListener {
            salesAdapter.setLoadingView()
            mViewModel.getSalesByDeptId(deptId)
        }

        // 设置头部View
        salesAdapter.removeHeaderView(headBinding.root)
        salesAdapter.addHeaderView(headBinding.root)
        // Keeps the header shown alongside the loading, empty and error views, so it stays
        // tappable in every state.
        salesAdapter.headerWithEmptyEnable = true

        // 设置加载中暂位View
        salesAdapter.setLoadingView()

        // 获取销售列表
        mViewModel.getSalesByDeptId(deptId)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.getSalesByDeptId(deptId)
    }

    override fun onClick() {
        headBinding.root.invoke {
            val intent = Intent()
            // A String under bean, instead of a list item, lets the caller tell that the header
            // was chosen.
            intent.putExtra("bean", "")
            intent.putExtra("deptId", deptId)
            // 返回上一级
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun startObserve() {
        mViewModel.saleBean.observe(this) { list ->
            binding.commonSrf.finishRefresh(200)
            // The refresh animation is ended with a 200 ms delay. An empty list then shows the
            // no-data view, and any other list replaces the adapter's data through setList.
            if (list.isEmpty()) {
                salesAdapter.setNoDataView()
            } else {
                salesAdapter.setList(list)
            }

        }
        mViewModel.saleBeanErr.observe(this) { err ->
            binding.commonSrf.finishRefresh(200)
            // A no-network failure gets its own view, and every other error shows the generic
            // error view.
            if (isNoNetwork(err)) {
                salesAdapter.setNoNetworkView()
            } else {
                salesAdapter.setErrorView()
            }
        }
    }

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java
}
