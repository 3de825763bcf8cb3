/*
 * Shows one user's sales figures for one month, with the user taken from a DataStaticCustomBean
 * argument. onActivityCreated reads the bean, year and month, sets the labels and starts the
 * query. The date picker repeats the query for the chosen month. startObserve puts every result
 * into a two-column totals grid and builds a day list from the first result's statistics. Tapping
 * a day row opens the day view with the same bean.
 */
package com.melnelia.mine.fragment

import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.app.BaseLazyFragment
import com.melnelia.base.entity.DataStaticCustomBean
import com.melnelia.base.entity.SaleMonthStatisticBean
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindItemDecoration
import com.melnelia.base.util.ext.dp2pxToInt
import com.melnelia.base.util.ext.gridLayoutManager
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.SaleMonthStatisticEntity
import com.melnelia.base.vm.StatisticsViewModel
import com.melnelia.databinding.FragmentSaleMonthStatisticBinding
import com.melnelia.mine.adapter.SaleMonthAdapter
import com.melnelia.mine.adapter.SaleYearStatisticsAdapter
import com.xarequest.pethelper.view.decoration.GridSpaceItemDecoration

/**
 * 月统计
 */
class SaleMonthStatisticFragment : BaseLazyFragment<FragmentSaleMonthStatisticBinding, StatisticsViewModel>() {

    /**
     * Stays null when the bean argument is missing or has another type; then no query starts from
     * onActivityCreated and day taps do nothing.
     */
    private var customBean: DataStaticCustomBean? = null
    private var year = ""
    private var month = ""
    private var userId = ""

    private val yearStatisticsAdapter: SaleYearStatisticsAdapter by lazy { SaleYearStatisticsAdapter() }
    private val monthAdapter: SaleMonthAdapter by lazy { SaleMonthAdapter() }
    override fun providerVMClass(): Class<StatisticsViewModel> = StatisticsViewModel::class.java

    override fun initView() {
        binding.saleMonthTotalRcv.gridLayoutManager(2).bindItemDecoration(
            GridSpaceItemDecoration(
                10.dp2pxToInt
            )
        ).bindAdapter(yearStatisticsAdapter)

        // Day rows navigate only once customBean has been set from the arguments.
        binding.saleMonthRcv.linearLayoutVertical().bindAdapter(monthAdapter).addOnItemClickListener { _, _, position ->
            customBean?.let {
                // A title is expected to hold exactly two hyphens, giving three parts passed as
                // startYear, startMonth and startDay; titles of any other shape are ignored.
                val list = monthAdapter.data[position].title.split("-")
                if (list.size == 3) {
                    ARouter.getInstance()
                        .build("/app/saleDay")
                        .withString("startYear", list[0])
                        .withString("startMonth", list[1])
                        .withString("startDay", list[2])
                        .withSerializable("bean", it)
                        .navigation()
                }
            }
        }
    }

    /**
     * Arguments are read here, after initView, and year and month default to empty strings when
     * they are absent.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val obj = this.arguments?.getSerializable("bean")
        if (obj is DataStaticCustomBean) {
            this.customBean = obj
            this.userId = obj.userId
            this.year = this.arguments?.getString("year") ?: ""
            this.month = this.arguments?.getString("month") ?: ""

            binding.date.text = "$year" + "年" + month + "月"
            binding.month.text = "${month}月销售数据"
            // The period is sent as year and month joined by a hyphen, with the month exactly as
            // passed in.
            mViewModel.querySaleMonthZFDetail("$year-$month", userId)
        }
    }

    override fun onClick() {
        binding.titleLl.invoke(block = {
            DialogUtil.showCommonTipPop(requireContext(), SaleMonthStatisticEntity)
        })

        // The picker overwrites year and month, so labels and later queries use the new period;
        // userId keeps the argument's value, or stays empty if no bean was given.
        binding.dateCsl.invoke(block = {
            DialogUtil.showDataSel(requireContext(), 1, 1, blockDate = { year1, mon, _ ->
                year = year1
                month = mon
                binding.date.text = year + "年" + month + "月"
                binding.month.text = "${month}月销售数据"
                mViewModel.querySaleMonthZFDetail("$year-$month", userId)
            })
        })
    }

    /**
     * Every emission replaces the totals grid, but the day list updates only for non-empty
     * results, so an empty result leaves the earlier day rows in place.
     */
    override fun startObserve() {
        mViewModel.dataStatisticsEntitys.observe(this) {
            this.yearStatisticsAdapter.setList(it)
            if (it.isNotEmpty()) {
                // Each statistics point becomes a row made of its formatted x label and its y
                // value as text; map yields null when statisticsList is null.
                this.monthAdapter.setList(it[0].statisticsList?.map { s ->
                    SaleMonthStatisticBean(s.xFormatterValue, s.yValue.toString())
                })
            }
        }
    }
}
