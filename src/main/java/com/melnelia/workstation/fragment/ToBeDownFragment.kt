package com.melnelia.workstation.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.melnelia.base.app.BaseLazyFragment
import com.melnelia.base.entity.ToDoTabBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.util.ext.clearToast
import com.melnelia.base.view.viewPager.FragmentLazyStateAdapter
import com.melnelia.base.vm.WorkStationViewModel
import com.melnelia.databinding.FragmentToBeDownBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toParser
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp

open class ToBeDownFragment : BaseLazyFragment<FragmentToBeDownBinding, WorkStationViewModel>() {
    /**
     * Read once from arguments; it is false when the fragment was created without newInstance or
     * the key is missing.
     */
    private val isComplete by lazy {
        arguments?.getBoolean(ARG_IS_COMPLETE) ?: false
    }

    companion object {
        /**
         * Puts the flag into arguments so it survives fragment recreation; isComplete reads it
         * back from there.
         */
        fun newInstance(isComplete: Boolean): ToBeDownFragment {
            return ToBeDownFragment().apply {
                arguments = bundleOf(ARG_IS_COMPLETE to isComplete)
            }
        }

        const val ARG_IS_COMPLETE = "isComplete"
    }


    override fun initView() {

    }

    override fun lazyLoad() {
        showApiLoading()
        loadTabs()
    }

    fun loadTabs() {
        mViewModel.launch {
            val request = RxHttp.get("/msg/todo_tab/user")
            // tryAwait gives null on failure, so a failed request leaves only the leading tab and
            // no error state.
            val result = request.toParser(TodoTabListParser()).tryAwait() ?: emptyList()
            val titles = ArrayList<String>()
            val fragments = ArrayList<Fragment>()
            titles.add("全部")
            // The titles and fragments lists must stay aligned by index, because the mediator
            // reads titles[position] for each page.
            fragments.add(ToDoListFragment.newInstance(isComplete, ""))
            result.forEach {
                titles.add(it.targetTypeName)
                fragments.add(ToDoListFragment.newInstance(isComplete, it.targetType))
            }
            withContext(Dispatchers.Main) {
                val mAdapter = FragmentLazyStateAdapter(requireActivity(), fragments)
                // With three fetched tabs there are four pages and a limit of four, so no page is
                // released when the user swipes.
                binding.toBeDownVp.offscreenPageLimit = fragments.size
                binding.toBeDownVp.adapter = mAdapter
                binding.toBeDownTabLayout.clearToast()
                // Runs after the adapter is set, because TabLayoutMediator needs the pager to have
                // an adapter when attach is called.
                TabLayoutMediator(binding.toBeDownTabLayout, binding.toBeDownVp) { tab, position ->
                    tab.text = titles[position]
                }.attach()
                binding.toBeDownVp.setCurrentItem(0)
                showApiSuccess()
            }
        }
    }

    override fun providerVMClass(): Class<WorkStationViewModel> {
        return WorkStationViewModel::class.java

    }

    private class TodoTabListParser : ResponseParser<List<ToDoTabBean>>()
}
