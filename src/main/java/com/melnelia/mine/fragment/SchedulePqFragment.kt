/*
 * Shows the plan capacity entries for one schedule, department, colour type and date, loaded
 * lazily through CommonViewModel and drawn by ScheduleViewAdapter. createFragment stores the
 * arguments, and lazy fields read them on first use. lazyLoad, the list's retry listener and
 * loadErrorClick all show the loading view and send the same getPlanCapacityList request.
 * startObserve routes the result into the list, a no-data view, a no-network view or an error
 * view. Each row has two callbacks: one edits the product count and passes the entry to the block
 * from withModifyBlock, and the other fetches period details for a popup.
 */
package com.melnelia.mine.fragment

import androidx.core.os.bundleOf
import com.melnelia.base.app.BaseLazyFragment
import com.melnelia.base.entity.CapacityListBean
import com.melnelia.base.op.MixtureColorOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.TimeUtil
import com.melnelia.base.util.ext.addOnRetryListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.setErrorView
import com.melnelia.base.util.ext.setLoadingView
import com.melnelia.base.util.ext.setNoDataView
import com.melnelia.base.util.ext.setNoNetworkView
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.FragmentSchedulePqBinding
import com.melnelia.mine.adapter.ScheduleViewAdapter
import java.text.SimpleDateFormat

class SchedulePqFragment : BaseLazyFragment<FragmentSchedulePqBinding, CommonViewModel>() {

    /**
     * Falls back to 0 when no arguments were set. The success observer copies this value onto
     * every loaded entry.
     */
    private val editStatus by lazy { arguments?.getInt(EDIT_STATUS_KEY) ?: 0 }
    private val schedulesId by lazy { arguments?.getString("schedulesId","") ?: "" }
    private val deptId by lazy { arguments?.getString("deptId","") ?: "" }
    /**
     * Uses BLACK's colorType when the key is missing.
     */
    private val colorType by lazy { arguments?.getString("mixtureColorType",MixtureColorOp.BLACK.colorType) ?: MixtureColorOp.BLACK.colorType }
    private val capacityDate by lazy { arguments?.getString("capacityDate","") ?: "" }

    /**
     * This no-op default lets the edit callback run safely even if withModifyBlock is never
     * called.
     */
    private var modifyBlock : (CapacityListBean) -> Unit = {

    }

    /**
     * Returns the same fragment, so it can be chained onto createFragment before the fragment is
     * shown.
     */
    fun withModifyBlock(modifyBlock : (CapacityListBean)->Unit) : SchedulePqFragment{
        this.modifyBlock = modifyBlock
        return this
    }


    private val scheduleAdapter by lazy {
        ScheduleViewAdapter(
            { data, position ->
                DialogUtil.showScheduleModifyBox(requireContext(), 15, data.productCount.toString(), capacityDate, TimeUtil.date2String(TimeUtil.string2Date(data.powerUpTime),
                    SimpleDateFormat("HH:mm"))){
                    // The dialog's text is converted with changeDouble and written into the entry.
                    // Only this row is redrawn, and then the caller gets the changed entry.
                    data.productCount = changeDouble(it)
                    refreshItem(position)
                    modifyBlock.invoke(data)
                }
            },
            {data, position ->
                showLoadingDialog()
                // Either capacityPeriodDetailBean observer closes the loading dialog, whether the
                // request succeeds or fails.
                mViewModel.getSchedulesPeriod(deptId,colorType,data.powerUpTime)
            }
        )
    }

    private fun refreshItem(position: Int) {
        scheduleAdapter.notifyItemChanged(position)
    }

    override fun initView() {
        binding.scheduleRcv.run {
            // Retry shows the loading view again and repeats the request that lazyLoad sends.
            linearLayoutVertical().bindAdapter(scheduleAdapter).addOnRetryListener {
                scheduleAdapter.setLoadingView()
                mViewModel.getPlanCapacityList(deptId,colorType,capacityDate,schedulesId)
            }
        }
    }

    override fun lazyLoad() {
        scheduleAdapter.setLoadingView()
        mViewModel.getPlanCapacityList(deptId,colorType,capacityDate,schedulesId)
    }

    override fun loadErrorClick() {
        scheduleAdapter.setLoadingView()
        mViewModel.getPlanCapacityList(deptId,colorType,capacityDate,schedulesId)
    }

    override fun startObserve() {
        mViewModel.apply {
            capacityListBeanSuc.observe(this@SchedulePqFragment) {
                // editStatus is set on each entry before setList, so the adapter already sees it
                // when the rows are bound.
                it.forEach { data->
                    data.editStatus = editStatus
                }

                // An empty result shows the no-data view; it does not call setList.
                if (it.isEmpty()) {
                    scheduleAdapter.setNoDataView()
                }else{
                    scheduleAdapter.setList(it)
                }

            }
            capacityListBeanErr.observe(this@SchedulePqFragment) {
                // isNoNetwork chooses which of the two failure views to show.
                if (isNoNetwork(it)) {
                    scheduleAdapter.setNoNetworkView()
                } else {
                    scheduleAdapter.setErrorView()
                }
            }
            capacityPeriodDetailBeanSuc.observe(this@SchedulePqFragment) {
                dismissLoadingDialog()
                DialogUtil.showCapacityDetailPop(requireContext(),it)
            }
            capacityPeriodDetailBeanErr.observe(this@SchedulePqFragment) {
                dismissLoadingDialog()
                toast(it)
            }
        }

    }

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java


    companion object {
        const val EDIT_STATUS_KEY = "editStatus"

        fun createFragment(editStatus : Int = 0,scheduleId: String,deptId: String,colorType: String,capacityDate : String) =
            SchedulePqFragment().apply {
                // These keys must match the ones the lazy fields read. If a key is misspelled,
                // that field silently falls back to its default.
                arguments = bundleOf(
                    EDIT_STATUS_KEY to editStatus,
                    "schedulesId" to scheduleId,
                    "deptId" to deptId,
                    "mixtureColorType" to colorType,
                    "capacityDate" to capacityDate
                )
            }
    }

}
