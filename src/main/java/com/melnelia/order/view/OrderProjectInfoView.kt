/*
 * Draws an order's production progress as a three-slice pie chart inside a vertical LinearLayout.
 * The constructor inflates the bound layout, runs initLct on its chart and attaches it. updateInfo
 * then sets the project name and, when counts exist, builds the slices, total label, styling and
 * center text before redrawing.
 */
package com.melnelia.order.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.DefaultValueFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import com.melnelia.base.entity.OrderProductCountBean
import com.melnelia.base.util.ext.initLct
import com.melnelia.databinding.ViewOrderProjectInfoBinding

import kotlin.math.abs

class OrderProjectInfoView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    lateinit var binding: ViewOrderProjectInfoBinding

    init {
        orientation = VERTICAL
        binding = ViewOrderProjectInfoBinding.inflate(LayoutInflater.from(context), null, false)

        binding.chart.initLct()
        addView(binding.root)
    }

    fun updateInfo(projectName: String, productName: String, orderProductCountBean: OrderProductCountBean?) {
        binding.projectName.text = projectName
        // A null bean changes only the project name, and chart data from an earlier call stays on
        // screen.
        if (orderProductCountBean == null) return
        val yArray = arrayListOf<PieEntry>()

        // A negative remaining count means more was delivered than ordered
        PieEntry(
            (if (orderProductCountBean.noProducedCount < 0) orderProductCountBean.orderCount else orderProductCountBean.producedCount),
            if (orderProductCountBean.noProducedCount < 0) "购买量：${orderProductCountBean.orderCount}吨" else "已完成：${orderProductCountBean.producedCount}吨"
        ).let { yArray.add(it) }
        // The in-progress slice is used as given, whatever the sign of the remaining count.
        yArray.add(PieEntry(orderProductCountBean.productionCount, "进行中：${orderProductCountBean.productionCount}吨"))
        // abs keeps the slice size positive: noProducedCount -2 gives a 2-ton slice labelled
        // over-issued, while 3 gives a 3-ton slice labelled not started.
        yArray.add(PieEntry(abs(orderProductCountBean.noProducedCount), "${if (orderProductCountBean.noProducedCount < 0) "超发：" else "未开始："}${abs(orderProductCountBean.noProducedCount)}吨"))
        // The legend total is the larger of ordered and produced, so ordered 10 and produced 12
        // shows 12 tons.
        val pieDataSet = PieDataSet(yArray, "总计：${
            if (orderProductCountBean.orderCount > orderProductCountBean.producedCount)
                orderProductCountBean.orderCount
            else
                orderProductCountBean.producedCount
        }吨")
        pieDataSet.sliceSpace = 3f
        pieDataSet.selectionShift = 5f

        // Colours match the entries in the order they were added: completed or ordered, in
        // progress, then remaining or over-issued.
        pieDataSet.setColors(
            ColorTemplate.rgb("#F02036"),
            ColorTemplate.rgb("#f2cad0"),
            ColorTemplate.rgb("#D8D8D8")
        )

        val chartData = PieData(pieDataSet)
        chartData.setValueFormatter(DefaultValueFormatter(2))
        chartData.setValueTextSize(11f)
        chartData.setValueTextColor(Color.WHITE)
        binding.chart.centerText = productName
        binding.chart.data = chartData
        binding.chart.invalidate()
    }


}
