package com.melnelia.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.util.TimeUtil
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityDataStatisticsBinding
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import java.util.Calendar

/**
 * Description: 数据统计
 */
@Route(path = "/app/dataStatistics")
class DataStatisticsActivity : BaseActivity<ActivityDataStatisticsBinding, CommonViewModel>() {

    /**
     * The end fields are only shown when dateType is 2.
     */
    private var dateType = 0 //0日 1月份 2日期范围
    private var startYear: Int = 0
    private var startMonth: Int = 0
    private var startDay: Int = 0
    private var endYear: Int = 0
    private var endMonth: Int = 0
    private var endDay: Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        //默认昨天
        val today = Calendar.getInstance()
        // The default is yesterday, shown in the same format as dateType 0.
        today.add(Calendar.DATE, -1)
        val dateWindow = DateEntity.target(today)
        startYear = dateWindow.year
        startMonth = dateWindow.month
        startDay = dateWindow.day
        binding.timeValue.text = "${startYear}年${TimeUtil.formatMonthOrDay(startMonth)}月${TimeUtil.formatMonthOrDay(startDay)}日"
    }

    override fun onClick() {
        binding.dateCsl.invoke {
            // Request code 888 must match the check in onActivityResult, or the picked date is
            // ignored.
            ARouter.getInstance().build("/app/dataStatisticsDate").navigation(this@DataStatisticsActivity, 888)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker, or one that returns no data, leaves the current date and label
        // unchanged.
        if (requestCode == 888 && resultCode == Activity.RESULT_OK && data != null) {
            // Any missing extra reads as 0.
            startYear = data.getIntExtra("startYear", 0)
            startMonth = data.getIntExtra("startMonth", 0)
            startDay = data.getIntExtra("startDay", 0)
            endYear = data.getIntExtra("endYear", 0)
            endMonth = data.getIntExtra("endMonth", 0)
            endDay = data.getIntExtra("endDay", 0)
            dateType = data.getIntExtra("dataStatisticsDateType", 0)

            // Type 0 shows a single day, type 1 a year and month, and type 2 a start to end range.
            // An unknown type clears the label.
            binding.timeValue.text = when(dateType){
                0 -> "${startYear}年${TimeUtil.formatMonthOrDay(startMonth)}月${TimeUtil.formatMonthOrDay(startDay)}日"
                1 -> "${startYear}年${TimeUtil.formatMonthOrDay(startMonth)}月"
                2 -> "${startYear}年${TimeUtil.formatMonthOrDay(startMonth)}月${TimeUtil.formatMonthOrDay(startDay)}日-${endYear}年${TimeUtil.formatMonthOrDay(endMonth)}月${TimeUtil.formatMonthOrDay(endDay)}日"
                else -> ""
            }
        }
    }
}
