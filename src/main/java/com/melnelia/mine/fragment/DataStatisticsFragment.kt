package com.melnelia.mine.fragment

import com.melnelia.base.app.BaseLazyFragment
import com.melnelia.base.entity.DataStatisticsEntity
import com.melnelia.base.op.DataStatisticsFragmentOp
import com.melnelia.base.op.DataStatisticsFragmentOp.STATISTICS_ORDER_COUNT
import com.melnelia.base.op.DataStatisticsFragmentOp.STATISTICS_ORDER_MONEY
import com.melnelia.base.op.DataStatisticsFragmentOp.STATISTICS_ORDER_PEOPLE
import com.melnelia.base.op.DataStatisticsFragmentOp.STATISTICS_ORDER_TONS
import com.melnelia.base.op.DataStatisticsTypeOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.TimeUtil
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindItemDecoration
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
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.Entry
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DataStatisticsFragment : BaseLazyFragment<FragmentDataStatisticsBinding, StatisticsViewModel>() {
    // 0: day, 1: week, 2: month
    private var sourceType = 0
    private var dateRange = ""
    private var extraDate = ""

    private var statisticsType = STATISTICS_ORDER_MONEY

    private val adapter by lazy { DataStatisticsAdapter() }

    override fun providerVMClass() = StatisticsViewModel::class.java

    override fun initView() {
        // A tap toggles that item's selection, then the chart is redrawn from all selected items.
        binding.dataRcv.gridLayoutManager(2).bindItemDecoration(GridSpaceItemDecoration(10.dp2pxToInt)).bindAdapter(adapter).addOnItemClickListener { _, _, pos ->
            adapter.setDateType(sourceType).changeSel(pos)
            updateChart() }
    }

    override fun loadErrorClick() {
        // Retries with whatever filters are current, not the defaults.
        mViewModel.queryStatistics(statisticsType, sourceType, dateRange, extraDate)
    }

    override fun lazyLoad() {
        // With no tag, an empty string is passed to typeOf.
        statisticsType = DataStatisticsFragmentOp.typeOf(tag ?: "", requireContext())
        binding.titleText.text = requireContext().getString(statisticsType.res)
        // Each statistics type lists its five series in the same order: JS, WJ, BH, ZF, XD.
        val dataList = when (statisticsType) {
            STATISTICS_ORDER_MONEY -> arrayListOf(
                DataStatisticsEntity(DataStatisticsTypeOp.JE_JS),
                DataStatisticsEntity(DataStatisticsTypeOp.JE_WJ),
                DataStatisticsEntity(DataStatisticsTypeOp.JE_BH),
                DataStatisticsEntity(DataStatisticsTypeOp.JE_ZF),
                DataStatisticsEntity(DataStatisticsTypeOp.JE_XD),
            )
            STATISTICS_ORDER_COUNT -> arrayListOf(
                DataStatisticsEntity(DataStatisticsTypeOp.DD_JS),
                DataStatisticsEntity(DataStatisticsTypeOp.DD_WJ),
                DataStatisticsEntity(DataStatisticsTypeOp.DD_BH),
                DataStatisticsEntity(DataStatisticsTypeOp.DD_ZF),
                DataStatisticsEntity(DataStatisticsTypeOp.DD_XD),
            )
            STATISTICS_ORDER_PEOPLE -> arrayListOf(
                DataStatisticsEntity(DataStatisticsTypeOp.RS_JS),
                DataStatisticsEntity(DataStatisticsTypeOp.RS_WJ),
                DataStatisticsEntity(DataStatisticsTypeOp.RS_BH),
                DataStatisticsEntity(DataStatisticsTypeOp.RS_ZF),
                DataStatisticsEntity(DataStatisticsTypeOp.RS_XD),
            )
            STATISTICS_ORDER_TONS -> arrayListOf(
                DataStatisticsEntity(DataStatisticsTypeOp.DS_JS),
                DataStatisticsEntity(DataStatisticsTypeOp.DS_WJ),
                DataStatisticsEntity(DataStatisticsTypeOp.DS_BH),
                DataStatisticsEntity(DataStatisticsTypeOp.DS_ZF),
                DataStatisticsEntity(DataStatisticsTypeOp.DS_XD),
            )
        }
        adapter.setList(dataList)
        // default to yesterday
        Calendar.getInstance().also { it.add(Calendar.DATE, -1) }.let {
            val dateWindow = DateEntity.target(it)
            // Builds the date as year-month-day joined by dashes, the same form as the date part
            // of refreshDataStatistics payloads.
            dateRange =
                "${dateWindow.year}-${TimeUtil.formatMonthOrDay(dateWindow.month)}-${TimeUtil.formatMonthOrDay(dateWindow.day)}"
            // First query: day view with yesterday's date and an empty extraDate.
            mViewModel.queryStatistics(statisticsType, sourceType, dateRange, extraDate)
        }
    }

    override fun bindLiveEvent() {
        // payload: "<type>_<date>[_<extra>]"
        receiveLctEventBus("refreshDataStatistics", this) { filterType ->
            filterType.split("_").also {
                when {
                    // split always yields at least one element, so it[0] is always safe; the size
                    // checks guard it[1] and it[2]. Payloads that match no branch are dropped
                    // without a query.
                    it[0] == "0" && it.size > 1 -> {
                        sourceType = 0
                        dateRange = it[1]


                        mViewModel.queryStatistics(statisticsType, sourceType, dateRange, extraDate)
                    }
                    it[0] == "1" && it.size > 1 -> {
                        sourceType = 1
                        dateRange = it[1]


                        mViewModel.queryStatistics(statisticsType, sourceType, dateRange, extraDate)
                    }
                    // Month view needs a third part, extraDate; the day and week branches leave
                    // extraDate as it was.
                    it[0] == "2" && it.size > 2 -> {
                        sourceType = 2
                        dateRange = it[1]
                        extraDate = it[2]


                        mViewModel.queryStatistics(statisticsType, sourceType, dateRange, extraDate)
                    }
                }
            }
        }
    }

    private fun updateChart() {
        val xAxis: ArrayList<String> = ArrayList()

        val lineChartDataSets = LineData()
        adapter.data.filter { it.isSelected }.forEach {
            val entrys = ArrayList<Entry>()
            // Checked once per series, before its loop, so x labels come only from the first
            // selected series; later series reuse them and are assumed to share its x points.
            val emptyXAxis = xAxis.isEmpty()
            it.statisticsList?.forEach { statistics ->
                Entry(statistics.xvalue, statistics.yValue.toFloat()).also { entry ->
                    entry.data = statistics.yValue.toString()
                    entrys.add(entry)
                }
                if (emptyXAxis) {
                    // Turns each point's date from yyyy-MM-dd into a shorter MM-dd axis label.
                    xAxis.add(TimeUtil.date2String(
                            TimeUtil.string2Date(statistics.xFormatterValue, SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)), SimpleDateFormat("MM-dd", Locale.CHINA)))
                }
            }

            val styleChartDataSet = LineDataSet(entrys, it.dataStatisticsTypeOp.des)
            styleChartDataSet.load(it.dataStatisticsTypeOp.startColor, it.dataStatisticsTypeOp.endColor)
            lineChartDataSets.addDataSet(styleChartDataSet)

        }

        // Axis labels are set up before the data is assigned.
        binding.lineChart.initLct(xAxis)
        binding.lineChart.data = lineChartDataSets
        // The chart is hidden for day view (sourceType 0) but is still rebuilt, so switching to
        // week or month shows it at once.
        binding.lineChart.isVisible = sourceType != 0
    }

    override fun startObserve() {
        mViewModel.dataStatisticsEntitys.observe(this) {
            // The date type is set before the list so items bind with the current view, and the
            // chart is redrawn after, since updateChart reads adapter.data.
            adapter.setDateType(sourceType).setList(it)
            // 图表
            updateChart()
        }
    }

    override fun onClick() {
        binding.titleLl.invoke {
            when (statisticsType) {
                STATISTICS_ORDER_MONEY -> DialogUtil.showCommonTipPop(requireContext(), StatisticsOrderMoneyEntity)
                STATISTICS_ORDER_COUNT -> DialogUtil.showCommonTipPop(requireContext(), StatisticsOrderCountEntity)
                STATISTICS_ORDER_PEOPLE -> DialogUtil.showCommonTipPop(requireContext(), StatisticsOrderPeopleEntity)
                STATISTICS_ORDER_TONS -> DialogUtil.showCommonTipPop(requireContext(), StatisticsOrderTonsEntity)
            }
        }
    }
}
