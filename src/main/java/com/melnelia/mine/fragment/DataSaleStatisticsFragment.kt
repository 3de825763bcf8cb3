/*
 * Shows one category of daily sales statistics (money, order count, customers or tons) as a
 * two-column grid of selectable series above a line chart. The category comes from the fragment
 * tag in lazyLoad, which fills the grid with five series entries and asks StatisticsViewModel for
 * data on the date built from the arguments. Results arrive through dataStatisticsEntitys, replace
 * the adapter list and trigger drawChart. Tapping a grid item or receiving a refresh event also
 * leads to drawChart or a new query. drawChart builds one curve per selected entry.
 */
package com.melnelia.mine.fragment

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.melnelia.base.app.BaseLazyFragment
import com.melnelia.base.entity.DataStatisticsEntity
import com.melnelia.base.op.DataStatisticsFragmentOp
import com.melnelia.base.op.DataStatisticsTypeOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.TimeUtil
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindItemDecoration
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.dp2pxToInt
import com.melnelia.base.util.ext.gridLayoutManager
import com.melnelia.base.util.ext.initLct
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.load
import com.melnelia.base.util.ext.receiveLctEventBus
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.StatisticsOrderCountEntity
import com.melnelia.base.util.ext.StatisticsOrderMoneyEntity
import com.melnelia.base.util.ext.StatisticsOrderPeopleEntity
import com.melnelia.base.util.ext.StatisticsOrderTonsEntity
import com.melnelia.base.vm.StatisticsViewModel
import com.melnelia.databinding.FragmentDataStatisticsBinding
import com.melnelia.mine.adapter.DataStatisticsAdapter
import com.xarequest.pethelper.view.decoration.GridSpaceItemDecoration
import java.text.SimpleDateFormat
import java.util.Locale

class DataSaleStatisticsFragment : BaseLazyFragment<FragmentDataStatisticsBinding, StatisticsViewModel>() {

    /**
     * Holds a default until lazyLoad resolves it from the tag, so onClick and the retry path see
     * the resolved category only after lazyLoad has run.
     */
    private var statisticsType = DataStatisticsFragmentOp.STATISTICS_ORDER_MONEY

    /**
     * These stay empty strings until lazyLoad reads the arguments; a missing argument leaves its
     * part of the query date empty, so three missing parts give "--".
     */
    private var startYear = ""
    private var startMonth = ""
    private var startDay = ""
    private var statisticsId = ""
    private var analyzeGoal = ""

    private val adapter by lazy { DataStatisticsAdapter() }
    /**
     * Passed to the adapter before each list change and used to decide chart visibility; the
     * refresh event resets it to 0.
     */
    private var selectedIndex = 0

    override fun providerVMClass() = StatisticsViewModel::class.java

    override fun initView() {
        binding.dataRcv.run {
            gridLayoutManager(2)
                .bindItemDecoration(GridSpaceItemDecoration(10.dp2pxToInt))
                .bindAdapter(this@DataSaleStatisticsFragment.adapter)
                .addOnItemClickListener { _, _, position ->
                    this@DataSaleStatisticsFragment.adapter.setDateType(selectedIndex)
                        .changeSel(position)
                    // Redraws right after changeSel, so the chart shows curves for exactly the
                    // items whose isSelected flag is set at that moment.
                    drawChart()
                }
        }
    }

    override fun lazyLoad() {
        // An absent tag is passed as an empty string, and DataStatisticsFragmentOp.typeOf decides
        // which category that maps to.
        statisticsType = DataStatisticsFragmentOp.typeOf(tag ?: "", requireContext())
        binding.titleText.text = requireContext().getString(statisticsType.res)

        val data = when (statisticsType) {
            //订单金额
            DataStatisticsFragmentOp.STATISTICS_ORDER_MONEY -> arrayListOf(
                DataStatisticsEntity(DataStatisticsTypeOp.JE_JS),
                DataStatisticsEntity(DataStatisticsTypeOp.JE_WJ),
                DataStatisticsEntity(DataStatisticsTypeOp.JE_BH),
                DataStatisticsEntity(DataStatisticsTypeOp.JE_ZF),
                DataStatisticsEntity(DataStatisticsTypeOp.JE_XD)
            )
            //订单数量
            DataStatisticsFragmentOp.STATISTICS_ORDER_COUNT -> arrayListOf(
                DataStatisticsEntity(DataStatisticsTypeOp.DD_JS),
                DataStatisticsEntity(DataStatisticsTypeOp.DD_WJ),
                DataStatisticsEntity(DataStatisticsTypeOp.DD_BH),
                DataStatisticsEntity(DataStatisticsTypeOp.DD_ZF),
                DataStatisticsEntity(DataStatisticsTypeOp.DD_XD)
            )
            //顾客人数
            DataStatisticsFragmentOp.STATISTICS_ORDER_PEOPLE -> arrayListOf(
                DataStatisticsEntity(DataStatisticsTypeOp.RS_JS),
                DataStatisticsEntity(DataStatisticsTypeOp.RS_WJ),
                DataStatisticsEntity(DataStatisticsTypeOp.RS_BH),
                DataStatisticsEntity(DataStatisticsTypeOp.RS_ZF),
                DataStatisticsEntity(DataStatisticsTypeOp.RS_XD)
            )
            //销售吨数
            DataStatisticsFragmentOp.STATISTICS_ORDER_TONS -> arrayListOf(
                DataStatisticsEntity(DataStatisticsTypeOp.DS_JS),
                DataStatisticsEntity(DataStatisticsTypeOp.DS_WJ),
                DataStatisticsEntity(DataStatisticsTypeOp.DS_BH),
                DataStatisticsEntity(DataStatisticsTypeOp.DS_ZF),
                DataStatisticsEntity(DataStatisticsTypeOp.DS_XD)
            )
        }
        // The five placeholder entries are shown at once, before any data arrives; the observer
        // later replaces them with the view model's list.
        adapter.setList(data)

        startYear = arguments?.getString("startYear") ?: ""
        startMonth = arguments?.getString("startMonth") ?: ""
        startDay = arguments?.getString("startDay") ?: ""
        statisticsId = arguments?.getString("id") ?: ""
        analyzeGoal = arguments?.getString("analyzeGoal") ?: ""
        // The date is joined with hyphens from the three arguments, matching the yyyy-MM-dd
        // pattern that drawChart later parses from each point's xFormatterValue.
        mViewModel.queryDayStatistics(
            statisticsType, "$startYear-$startMonth-$startDay", statisticsId, analyzeGoal
        )

    }

    /**
     * Retries with the date from the arguments, not with a date received later through the refresh
     * event, since that date is not stored.
     */
    override fun loadErrorClick() {
        mViewModel.queryDayStatistics(
            statisticsType, "$startYear-$startMonth-$startDay", statisticsId, analyzeGoal
        )
    }

    override fun bindLiveEvent() {
        //刷新销售数据统计，格式为 "0_日期"
        receiveLctEventBus("refreshDataStatistics", this) {
            // split always returns at least one element, so t[0] is safe. A message of just "0"
            // gives a size of 1 and is ignored. In "0_a_b" only "a" is used.
            val t = it.split("_")
            if (t[0] == "0" && t.size > 1) {
                selectedIndex = 0
                mViewModel.queryDayStatistics(statisticsType, t[1], statisticsId, analyzeGoal)
            }
        }
    }

    /**
     * Tapping the title opens the tip popup that matches the current category; the when covers all
     * four categories handled in lazyLoad.
     */
    override fun onClick() {
        binding.titleLl.invoke {
            when (statisticsType) {
                DataStatisticsFragmentOp.STATISTICS_ORDER_MONEY -> {
                    DialogUtil.showCommonTipPop(requireContext(), StatisticsOrderMoneyEntity)
                }

                DataStatisticsFragmentOp.STATISTICS_ORDER_COUNT -> {
                    DialogUtil.showCommonTipPop(requireContext(), StatisticsOrderCountEntity)
                }

                DataStatisticsFragmentOp.STATISTICS_ORDER_PEOPLE -> {
                    DialogUtil.showCommonTipPop(requireContext(), StatisticsOrderPeopleEntity)
                }

                DataStatisticsFragmentOp.STATISTICS_ORDER_TONS -> {
                    DialogUtil.showCommonTipPop(requireContext(), StatisticsOrderTonsEntity)
                }
            }
        }
    }

    override fun startObserve() {
        // setDateType is applied before setList so the new rows are bound with the current
        // selectedIndex.
        mViewModel.dataStatisticsEntitys.observe(this) {
            adapter.setDateType(selectedIndex)
                .setList(it)
            drawChart()
        }
    }

    /**
     * Rebuilds the chart from scratch on every call. With no selected item, the LineData has no
     * data sets and the label list stays empty.
     */
    private fun drawChart() {
        val str = arrayListOf<String>()
        val datas = LineData()
        adapter.data.filter { it.isSelected }.forEach {
            val entries = arrayListOf<Entry>()
            // x 轴标签只取第一条选中曲线的日期
            val str2isNull = str.isEmpty()
            // str2isNull is taken once per series, before this loop. Labels therefore come from
            // the first selected series that has points; if that series has a null or empty list,
            // the next one supplies them.
            it.statisticsList?.forEach {statisticsData->
                entries.add(
                    Entry(
                        statisticsData.xvalue,
                        statisticsData.yValue.toFloat()
                    ).apply {
                        // Keeps the original yValue text on the entry next to its float form, for
                        // whatever later reads Entry.data.
                        data = statisticsData.yValue.toString()
                    }
                )
                if (str2isNull)
                    // Turns each point's yyyy-MM-dd string into MM-dd for the axis labels, so
                    // there is one label per point of the label-supplying series.
                    str.add(
                        TimeUtil.date2String(
                            TimeUtil.string2Date(
                                statisticsData.xFormatterValue,
                                SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                            ),
                            SimpleDateFormat("MM-dd", Locale.CHINA)
                        )
                    )
            }
            val dataSet = LineDataSet(
                entries,
                it.dataStatisticsTypeOp.des
            )
            // Styles the curve with its type's startColor and endColor before it is added to the
            // chart.
            dataSet.load(
                it.dataStatisticsTypeOp.startColor,
                it.dataStatisticsTypeOp.endColor
            )
            datas.addDataSet(dataSet)
        }
        // Labels are set on the chart before the data, so the axis formatter has them when the new
        // data is applied.
        binding.lineChart.initLct(str)
        binding.lineChart.data = datas
        // The chart is shown only while selectedIndex is non-zero; after a refresh event, which
        // sets it to 0, the chart is hidden.
        binding.lineChart.isVisible = selectedIndex != 0
    }

}
