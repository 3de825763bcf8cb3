/*
 * Shows a two-column grid of yearly sales statistics for one department, loaded through
 * StatisticsViewModel. The year and department id arrive as fragment arguments, are read after the
 * activity is created and drive the first query; picking another year from a bottom list runs the
 * same query again with the new year. Results reach the grid only through the LiveData observed in
 * startObserve, which replaces the adapter's list on each emission.
 */
package com.melnelia.mine.fragment

import android.os.Bundle
import com.melnelia.base.app.BaseLazyFragment
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.ext.*
import com.melnelia.base.vm.StatisticsViewModel
import com.melnelia.databinding.FragmentSaleYearStatisticBinding
import com.melnelia.mine.adapter.SaleYearStatisticsAdapter
import com.xarequest.pethelper.view.decoration.GridSpaceItemDecoration

/**
 * @description 经销统计年报统计
 *
 */
class SaleYearStatisticFragment :
    BaseLazyFragment<FragmentSaleYearStatisticBinding, StatisticsViewModel>() {

    private var year: String = ""
    private var deptId: String = ""

    private val adapter by lazy { SaleYearStatisticsAdapter() }

    override fun providerVMClass(): Class<StatisticsViewModel> = StatisticsViewModel::class.java

    override fun initView() {
        binding.saleYearRcv
            .gridLayoutManager(2)
            .bindItemDecoration(GridSpaceItemDecoration(10.dp2pxToInt))
            .bindAdapter(adapter)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Missing arguments fall back to empty strings, which are still passed to the query.
        year = arguments?.getString("year") ?: ""
        deptId = arguments?.getString("id") ?: ""
        binding.year.text = year
        mViewModel.querySaleYearStatistic(year, deptId)
    }

    override fun onClick() {
        binding.titleLl.invoke {
            DialogUtil.showCommonTipPop(requireContext(), SaleYearStatisticEntity)
        }
        // With a current year of 2025 the list reads 2025, 2024, 2023; before 2023 the range, and
        // so the list, would be empty.
        binding.year.invoke {
            // selectable years: from 2023 up to the current year, newest first
            val years =
                (2023..com.github.gzuliyujiang.wheelpicker.entity.DateEntity.today().year).map { it.toString() }.distinct().reversed().toTypedArray()
            com.lxj.xpopup.XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asBottomList("", years){ v, text ->
                    year = text
                    binding.year.text = year
                    mViewModel.querySaleYearStatistic(year, deptId)
                }
                .show()
        }
    }

    override fun startObserve() {
        mViewModel.dataStatisticsEntitys.observe(this) {
            adapter.setList(it)
        }
    }

}
