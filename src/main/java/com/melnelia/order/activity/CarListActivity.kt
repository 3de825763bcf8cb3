/*
 * Shows the drivers of one fleet in a selectable list with a select-all header, and returns the
 * chosen drivers to the caller. initView reads any preselected driver ids, sets up the list and
 * asks the view model for the fleet's drivers. startObserve marks the loaded drivers from those
 * ids, or shows an empty, offline or error view. The toolbar's right button sends back only the
 * selected drivers whose status is COMPLETE, CLOSE or DEFAULT.
 */
package com.melnelia.order.activity

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.op.DriverStatusOp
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
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityCarListBinding
import com.melnelia.databinding.HeadCarChooseBinding
import com.melnelia.order.adapter.CarChooseAdapter
import java.io.Serializable

@Route(path = "/app/carList")
class CarListActivity : BaseActivity<ActivityCarListBinding, CommonViewModel>() {
    /**
     * Driver ids from the caller's "bean" extra; on each load, a driver is marked selected only if
     * its driverId is in this list.
     */
    private var selectedDriverIds = arrayListOf<String>()

    private val fleetId by lazy {
        // An empty id is used when the caller passes no fleetId.
        intent?.getStringExtra("fleetId") ?: ""
    }

    //顶部汇总
    private val headBinding by lazy {
        // Inflated against the list's parent with attachToRoot false, so it gets layout params but
        // is only attached when the adapter adds it as a header.
        val parent = binding.carRcv.parent as ViewGroup
        HeadCarChooseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    private val adapter by lazy {
        CarChooseAdapter()
    }

    override fun onClick() {
        headBinding.root.invoke {
            // Compares selected eligible drivers with all eligible drivers; with 3 eligible and 3
            // selected it is true, and with no eligible drivers it is also true (0 == 0).
            val same = adapter.data.filter { it.isSel && (DriverStatusOp.typeOf(it.driverStatus) == DriverStatusOp.COMPLETE || DriverStatusOp.typeOf(it.driverStatus) == DriverStatusOp.CLOSE || DriverStatusOp.typeOf(it.driverStatus) == DriverStatusOp.DEFAULT) }
                .size == adapter.data.filter { DriverStatusOp.typeOf(it.driverStatus) == DriverStatusOp.COMPLETE || DriverStatusOp.typeOf(it.driverStatus) == DriverStatusOp.CLOSE || DriverStatusOp.typeOf(it.driverStatus) == DriverStatusOp.DEFAULT }.size
            // When all eligible drivers are already selected, every selection is cleared;
            // otherwise every item in the list is marked, whatever its status.
            if (same) {
                adapter.data.forEach {
                    it.isSel = false
                }
                adapter.notifyDataSetChanged()
                headBinding.checkIv.setImageResource(R.mipmap.ic_un_checked)
            } else {
                adapter.data.forEach {
                    it.isSel = true
                }
                adapter.notifyDataSetChanged()
                headBinding.checkIv.setImageResource(R.mipmap.ic_checked)
            }
        }
        binding.carTb.rightView.invoke {
            // Shows a prompt and stays open if no eligible driver is selected.
            if (adapter.data.none { it.isSel && (DriverStatusOp.typeOf(it.driverStatus) == DriverStatusOp.COMPLETE || DriverStatusOp.typeOf(it.driverStatus) == DriverStatusOp.CLOSE || DriverStatusOp.typeOf(it.driverStatus) == DriverStatusOp.DEFAULT) }) {
                "请指派车辆".toast()
                return@invoke
            }
            // The selected eligible beans go back as an array on the same intent that started this
            // screen.
            intent.putExtra("bean", (adapter.data.filter { it.isSel && (DriverStatusOp.typeOf(it.driverStatus) == DriverStatusOp.COMPLETE || DriverStatusOp.typeOf(it.driverStatus) == DriverStatusOp.CLOSE || DriverStatusOp.typeOf(it.driverStatus) == DriverStatusOp.DEFAULT) }).toTypedArray() as Serializable)
            setResult(Activity.RESULT_OK, intent)
            this@CarListActivity.finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        intent.getSerializableExtra("bean").run {
            if (this is Array<*>) {
                // A non-empty array replaces the preselected ids; a missing or empty extra leaves
                // the list empty.
                if (isNotEmpty()) selectedDriverIds = toMutableList() as ArrayList<String>
            }
        }

        binding.run {
            adapter.addHeaderView(headBinding.root)
            carRcv.linearLayoutVertical()
                .bindVerticalItemNormalDecoration()
                .bindAdapter(adapter)
                .addOnItemClickListener { _, _, position ->
                    (adapter.data[position]).run {
                        isSel = !isSel
                        //数据刷新
                        adapter.notifyDataSetChanged()
                        // The header icon is checked once every eligible driver is selected: with
                        // 3 eligible and 2 selected it stays unchecked, and selecting the third
                        // checks it.
                        if (adapter.data.filter { it.isSel && (DriverStatusOp.typeOf(it.driverStatus) == DriverStatusOp.COMPLETE || DriverStatusOp.typeOf(it.driverStatus) == DriverStatusOp.CLOSE || DriverStatusOp.typeOf(it.driverStatus) == DriverStatusOp.DEFAULT) }.size == adapter.data.filter { DriverStatusOp.typeOf(it.driverStatus) == DriverStatusOp.COMPLETE || DriverStatusOp.typeOf(it.driverStatus) == DriverStatusOp.CLOSE || DriverStatusOp.typeOf(it.driverStatus) == DriverStatusOp.DEFAULT }.size) headBinding.checkIv.setImageResource(
                            R.mipmap.ic_checked
                        )
                        else headBinding.checkIv.setImageResource(R.mipmap.ic_un_checked)
                    }
                }
                .addOnRetryListener {
                    // Retry asks for the same fleet's drivers again.
                    mViewModel.getDriverList(fleetId)
                }
            // The loading view shows until driverBeans or driverBeansErr delivers a result.
            adapter.setLoadingView()
            mViewModel.getDriverList(fleetId)
        }
    }

    override fun startObserve() {
        mViewModel.run {
            driverBeans.observe(this@CarListActivity) {
                // An empty list shows the no-data view and keeps the previous selection state.
                if (it.isEmpty()) {
                    adapter.setNoDataView()
                } else {
                    it.forEach { bean ->
                        bean.isSel = selectedDriverIds.contains(bean.driverId)
                    }
                    // Here the header icon is checked only when every loaded driver is
                    // preselected, whatever its status.
                    if (it.filter { bean -> bean.isSel }.size == it.size) headBinding.checkIv.setImageResource(
                        R.mipmap.ic_checked
                    ) else headBinding.checkIv.setImageResource(R.mipmap.ic_un_checked)
                    adapter.setList(it)
                }
            }
            driverBeansErr.observe(this@CarListActivity) {
                // A network failure shows the offline view; any other error shows the general
                // error view.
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
