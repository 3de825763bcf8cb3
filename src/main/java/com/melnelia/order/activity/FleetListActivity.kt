/*
 * Lists the fleets for the department given by the "deptId" extra and returns the tapped one to
 * the caller. initView loads the list through getFleetList, and the observers switch the adapter
 * between loading, no-data, list, no-network and error views. Picking a row sets RESULT_OK with
 * the row's item under "bean" and closes the screen.
 */
package com.melnelia.order.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.addOnRetryListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindVerticalItemNormalDecoration
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.setErrorView
import com.melnelia.base.util.ext.setLoadingView
import com.melnelia.base.util.ext.setNoDataView
import com.melnelia.base.util.ext.setNoNetworkView
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityFleetListBinding
import com.melnelia.order.adapter.FleetListAdapter

@Route(path = "/app/fleetList")
class FleetListActivity : BaseActivity<ActivityFleetListBinding, CommonViewModel>() {

    private var deptId = ""

    private val adapter by lazy { FleetListAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        deptId = intent?.getStringExtra("deptId") ?: ""
        binding.fleetRcv.linearLayoutVertical().bindVerticalItemNormalDecoration()
            .bindAdapter(adapter).addOnItemClickListener { _, _, position ->
                intent.putExtra("bean", adapter.data[position])
                setResult(RESULT_OK, intent)
                finish()
            }.addOnRetryListener {
                adapter.setLoadingView()
                mViewModel.getFleetList(deptId)
            }
        adapter.setLoadingView()
        mViewModel.getFleetList(deptId)
    }

    override fun startObserve() {
        mViewModel.apply {
            fleetBean.observe(this@FleetListActivity) {
                // An empty response shows the no-data view instead of a blank list.
                if (it.isEmpty()) {
                    adapter.setNoDataView()
                } else {
                    adapter.setList(it)
                }
            }
            fleetBeanErr.observe(this@FleetListActivity) {
                // isNoNetwork decides which failure view is shown, and both views let the retry
                // listener reload the list.
                if (isNoNetwork(it)) {
                    adapter.setNoNetworkView()
                } else {
                    adapter.setErrorView()
                }
            }
        }
    }

    override fun providerVMClass() = CommonViewModel::class.java

}
