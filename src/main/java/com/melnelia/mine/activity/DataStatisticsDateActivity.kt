/*
 * Lets the user choose a statistics date as a single day, a month, or a start-to-end day range,
 * then returns that choice. The three tabs toggle which picker rows are visible. Each row opens
 * DialogUtil.showDataSel, whose callback stores the picked values in the start or end fields and
 * shows them as text. Confirming reads the selected tab to choose the mode and builds an encoded
 * string. It posts that string through postRefreshStatisticsData, puts the raw fields into the
 * intent, returns RESULT_OK and finishes.
 */
package com.melnelia.mine.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.TimeUtil
import com.melnelia.base.util.ext.changeInt
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.postRefreshStatisticsData
import com.melnelia.base.util.ext.visible
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityDataStatisticsDateBinding
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity

@Route(path = "/app/dataStatisticsDate")
class DataStatisticsDateActivity :
    BaseActivity<ActivityDataStatisticsDateBinding, CommonViewModel>() {
    /**
     * Start fields default to today and are shared by the day, month and range-start pickers, so a
     * value picked in one mode carries over when the user switches to another mode.
     */
    private var startYear = DateEntity.today().year
    private var startMonth = DateEntity.today().month
    private var startDay = DateEntity.today().day
    /**
     * End fields are written only by the range-end picker; in other modes they keep today's date
     * or an earlier pick, yet are still put into the result.
     */
    private var endYear = DateEntity.today().year
    private var endMonth = DateEntity.today().month
    private var endDay = DateEntity.today().day

    override fun initView(savedInstanceState: Bundle?) {
        // Day mode is the initial selection, so confirming without touching anything returns today
        // as a single day.
        binding.one.isSelected = true
        binding.oneCsl.visible()
    }

    override fun onClick() {
        binding.apply {
            // Each tab handler clears the other two tabs so exactly one is selected, because
            // makeSure picks the mode from isSelected alone.
            one.invoke {
                one.isSelected = true
                two.isSelected = false
                three.isSelected = false
                oneCsl.visible()
                twoCsl.gone()
                threeStartCsl.gone()
                threeEndCsl.gone()
            }
            two.invoke {
                one.isSelected = false
                two.isSelected = true
                three.isSelected = false
                oneCsl.gone()
                twoCsl.visible()
                threeStartCsl.gone()
                threeEndCsl.gone()
            }
            three.invoke {
                one.isSelected = false
                two.isSelected = false
                three.isSelected = true
                oneCsl.gone()
                twoCsl.gone()
                threeStartCsl.visible()
                threeEndCsl.visible()
            }
            oneCsl.invoke {
                DialogUtil.showDataSel(
                    this@DataStatisticsDateActivity,
                    1,
                    blockDate = { year, month, day ->
                        startYear = year.changeInt()
                        startMonth = month.changeInt()
                        startDay = day.changeInt()
                        oneValue.setText(startYear.toString() + "年" + startMonth + "月" + startDay + "日")
                    })
            }
            // This call passes one more argument than the day pickers; its callback still
            // overwrites startDay, even though the label shows only year and month.
            twoCsl.invoke {
                DialogUtil.showDataSel(
                    this@DataStatisticsDateActivity,
                    1,
                    1,
                    blockDate = { year, month, day ->
                        startYear = year.changeInt()
                        startMonth = month.changeInt()
                        startDay = day.changeInt()
                        twoValue.setText(startYear.toString() + "年" + startMonth + "月")
                    })
            }
            threeStartCsl.invoke {
                DialogUtil.showDataSel(
                    this@DataStatisticsDateActivity,
                    1,
                    blockDate = { year, month, day ->
                        startYear = year.changeInt()
                        startMonth = month.changeInt()
                        startDay = day.changeInt()
                        threeStartValue.setText(startYear.toString() + "年" + startMonth + "月" + startDay + "日")
                    })
            }
            // This is the only picker that writes the end fields, so the range end stays at today
            // until the user picks it here.
            threeEndCsl.invoke {
                DialogUtil.showDataSel(
                    this@DataStatisticsDateActivity,
                    1,
                    blockDate = { year, month, day ->
                        endYear = year.changeInt()
                        endMonth = month.changeInt()
                        endDay = day.changeInt()
                        threeEndValue.setText(endYear.toString() + "年" + endMonth + "月" + endDay + "日")
                    })
            }
            cancel.invoke {
                finish()
            }
            makeSure.invoke {
                var type = 0
                // Selection is encoded as "<type>_<date>" or "2_<startDate>_<endDate>"
                var value = ""
                // The branches are checked in tab order; the else branch covers no tab being
                // selected and falls back to the same single-day encoding as the first tab.
                when {
                    one.isSelected -> {
                        type = 0
                        value = "0_" + startYear + "-" + TimeUtil.formatMonthOrDay(startMonth) + "-" + TimeUtil.formatMonthOrDay(startDay)
                    }
                    two.isSelected -> {
                        type = 1
                        // Month mode leaves the day out of the string, though startDay still goes
                        // into the intent extras below.
                        value = "1_" + startYear + "-" + TimeUtil.formatMonthOrDay(startMonth)
                    }
                    three.isSelected -> {
                        type = 2
                        // Start and end dates each use the day-mode layout, joined by an
                        // underscore after the type prefix.
                        value = "2_" + startYear + "-" + TimeUtil.formatMonthOrDay(startMonth) + "-" + TimeUtil.formatMonthOrDay(startDay) + "_" + endYear + "-" + TimeUtil.formatMonthOrDay(endMonth) + "-" + TimeUtil.formatMonthOrDay(endDay)
                    }
                    else -> {
                        type = 0
                        value = "0_" + startYear + "-" + TimeUtil.formatMonthOrDay(startMonth) + "-" + TimeUtil.formatMonthOrDay(startDay)
                    }
                }
                // All six date fields are always sent, whatever the mode, so the receiver must
                // read dataStatisticsDateType to know which of them apply.
                intent.putExtra("dataStatisticsDateType", type)
                intent.putExtra("startYear", startYear)
                intent.putExtra("startMonth", startMonth)
                intent.putExtra("startDay", startDay)
                intent.putExtra("endYear", endYear)
                intent.putExtra("endMonth", endMonth)
                intent.putExtra("endDay", endDay)
                // The encoded string is posted before setResult and finish, so both the listeners
                // and the calling screen get the same selection.
                postRefreshStatisticsData(value)
                this@DataStatisticsDateActivity.setResult(RESULT_OK, intent)
                finish()
            }
        }
    }
}
