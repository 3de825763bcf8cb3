/*
 * Shows recent daily capacity records for one department and mixture color type, loaded through
 * CommonViewModel.getPlanCapacityRecord. The same request runs on first lazy load, on error-retry
 * and whenever a "recentDayCapacity" event is received. A successful response replaces the adapter
 * list and shows the content. A failure shows either the no-network state or the generic error
 * state. Tapping a row or the history layout navigates by ARouter path, passing the same deptId
 * and colorType.
 */
package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.app.BaseLazyFragment
import com.melnelia.base.op.MixtureColorOp
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindVerticalItemNormalDecoration
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.receiveLctEventBus
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.FragmentDailyCapacityBinding
import com.melnelia.mine.adapter.DailyAdapter
import androidx.core.os.bundleOf

class DailyCapacityFragment : BaseLazyFragment<FragmentDailyCapacityBinding, CommonViewModel>() {

	private val deptId: String by lazy {
		arguments?.getString("deptId", "").orEmpty()
	}

	/**
	 * Falls back to the BLACK color type when the argument is missing. The elvis operator also
	 * covers the case where arguments itself is null.
	 */
	private val colorType: String by lazy {
		arguments?.getString("mixtureColorType", MixtureColorOp.BLACK.colorType) ?: MixtureColorOp.BLACK.colorType
	}

	private val adapter: DailyAdapter by lazy { DailyAdapter() }

	override fun bindLiveEvent() {
		// Each "recentDayCapacity" event reloads the list with the same deptId and colorType.
		receiveLctEventBus("recentDayCapacity", this) {
			mViewModel.getPlanCapacityRecord(deptId, colorType)
		}
	}

	override fun initView() {
		// A row click opens the config route with capacityIsHistory set to false. It uses the date
		// of the tapped row, taken from adapter.data at the clicked position.
		binding.dailyList.linearLayoutVertical()
			.bindVerticalItemNormalDecoration()
			.bindAdapter(adapter)
			.addOnItemClickListener { _, _, position ->
				ARouter.getInstance().build("/app/dayCapacityConfig")
					.withString("deptId", deptId)
					.withBoolean("capacityIsHistory", false)
					.withString("mixtureColorType", colorType)
					.withString("capacityDate", adapter.data[position].date)
					.navigation()
			}
	}

	override fun lazyLoad() {
		mViewModel.getPlanCapacityRecord(deptId, colorType)
	}

	override fun loadErrorClick() {
		mViewModel.getPlanCapacityRecord(deptId, colorType)
	}

	override fun onClick() {
		binding.historyLayout.invoke {
			ARouter.getInstance().build("/app/historyCapacity")
				.withString("deptId", deptId)
				.withString("mixtureColorType", colorType)
				.navigation()
		}
	}

	override fun startObserve() {
		mViewModel.recentCapacityRecordBeanSuc.observe(this) {
			// setList replaces the whole list, so each reload shows only the latest response.
			adapter.setList(it)
			showApiSuccess()
		}
		mViewModel.recentCapacityRecordBeanErr.observe(this) {
			// isNoNetwork decides between the two error states, and both are reached through
			// loadErrorClick for retry.
			if (isNoNetwork(it)){
				showNoNetwork()
			}else{
				showApiError()
			}
		}
	}

	override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

	companion object {

		fun newInstance(deptId: String, colorType: String): DailyCapacityFragment {
			val fragment = DailyCapacityFragment()
			// These keys must match the ones read by the lazy deptId and colorType properties.
			fragment.arguments = bundleOf("deptId" to deptId, "mixtureColorType" to colorType)

			return fragment
		}
	}

}
