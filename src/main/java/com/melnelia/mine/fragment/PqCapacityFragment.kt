/*
 * Shows capacity plan days for one department and mixture color type as tabs in a ViewPager2, one
 * SchedulePqFragment page per day. create stores deptId and mixtureColorType in the arguments, and
 * lazy getters read them back later. lazyLoad shows the loading state and asks CommonViewModel for
 * plan days. startObserve sends a success result to loadPlanDays, and sends a failure to either
 * the no-network state or the error state. loadErrorClick asks for the same data again.
 * loadPlanDays builds the pages on a worker thread and hands the adapter and tab binding to the UI
 * thread.
 */
package com.melnelia.mine.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.melnelia.base.app.BaseLazyFragment
import com.melnelia.base.entity.CapacityPlanDaysBean
import com.melnelia.base.op.MixtureColorOp
import com.melnelia.base.util.TimeUtil
import com.melnelia.base.util.ext.clearToast
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.view.viewPager.FragmentLazyStateAdapter
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.FragmentPqCapacityBinding
import com.luck.picture.lib.thread.PictureThreadUtils
import java.text.SimpleDateFormat
import java.util.Locale

class PqCapacityFragment : BaseLazyFragment<FragmentPqCapacityBinding, CommonViewModel>() {
    /**
     * Falls back to an empty string when arguments are null or hold no deptId. The value is read
     * once and cached after the first call.
     */
    private val deptIdLazy = lazy { arguments?.getString("deptId", "") ?: "" }
    fun getDeptId() = deptIdLazy.value
    /**
     * Falls back to MixtureColorOp.BLACK's colorType when arguments are null or hold no
     * mixtureColorType.
     */
    private val colorTypeLazy =
        lazy { arguments?.getString("mixtureColorType", MixtureColorOp.BLACK.colorType) ?: MixtureColorOp.BLACK.colorType }
    fun getColorType() = colorTypeLazy.value

    // Builds one tab per planned day off the main thread, then binds the pager on the UI thread
    private fun loadPlanDays(capacityPlanDaysBeans: List<CapacityPlanDaysBean>) {
        Thread {
            val titleList = arrayListOf<String>()
            val list = arrayListOf<Fragment>()
            capacityPlanDaysBeans.forEach {
                // Each day's date is parsed and reformatted as month/day for the tab title. Titles
                // are added in the same order as the pages, so index i of titleList labels page i.
                titleList.add(TimeUtil.date2String(TimeUtil.string2Date(it.date), SimpleDateFormat("MM/dd", Locale.CHINA)))
                // The same date is passed to the child page in yyyy-MM-dd form, together with the
                // department and color type read from this fragment's arguments.
                list.add(SchedulePqFragment.createFragment(0, "", getDeptId(), getColorType(), TimeUtil.date2String(TimeUtil.string2Date(it.date), SimpleDateFormat("yyyy-MM-dd", Locale.CHINA))))
            }
            PictureThreadUtils.runOnUiThread {
                // ViewPager2 throws on an offscreen limit of 0. An empty day list therefore still
                // sets 1, while five days set 5 so every page stays created.
                binding.viewPager.offscreenPageLimit = list.size.coerceAtLeast(1)
                binding.viewPager.adapter = FragmentLazyStateAdapter(requireActivity(), list)
                binding.tabLayout.clearToast()
                // The mediator is attached after the adapter is set, so it can create one tab per
                // page and label each tab from titleList by position.
                TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                    tab.text = titleList[position]
                }.attach()
            }
        }.start()
    }

    companion object {
        /**
         * Builds the fragment with deptId and colorType stored under the argument keys that the
         * lazy getters read.
         */
        fun create(deptId: String, colorType: String): PqCapacityFragment {
            val fragment = PqCapacityFragment()
            fragment.arguments = bundleOf("deptId" to deptId, "mixtureColorType" to colorType)
            return fragment
        }
    }

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    override fun initView() {
    }

    /**
     * Only starts the request here; the result arrives through the observers registered in
     * startObserve.
     */
    override fun lazyLoad() {
        showApiLoading()
        mViewModel.getPlanDays()
    }

    /**
     * Retries the same request; the outcome again flows through the startObserve observers.
     */
    override fun loadErrorClick() {
        mViewModel.getPlanDays()
    }

    override fun startObserve() {
        // loadPlanDays returns before its worker thread finishes, so the success state is shown
        // before the pager and tabs are bound.
        mViewModel.capacityPlanDaysBeanSuc.observe(this) {
            loadPlanDays(it)
            showApiSuccess()
        }
        mViewModel.capacityPlanDaysBeanErr.observe(this) {
            // isNoNetwork decides from the error value whether to show the no-network screen or
            // the generic error screen.
            if (isNoNetwork(it)){
                showNoNetwork()
            }else{
                showApiError()
            }
        }
    }


}
