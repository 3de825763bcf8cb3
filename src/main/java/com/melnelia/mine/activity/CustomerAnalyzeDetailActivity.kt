package com.melnelia.mine.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.DataStaticCustomBean
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.TimeUtil
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.postRefreshStatisticsData
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityCustomAnalyzeDetailBinding
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import java.util.Calendar

/**
 * Description: 客户详情
 */
@Route(path = "/app/customerAnalyzeDetail")
class CustomerAnalyzeDetailActivity : BaseActivity<ActivityCustomAnalyzeDetailBinding, CommonViewModel>() {

    var customBean: DataStaticCustomBean? = null

    var year: String = ""
    var month: String = ""
    var day: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        //默认昨天
        val today = Calendar.getInstance()
        // Calendar.add carries across month and year boundaries, so the first day of a month
        // becomes the last day of the previous month.
        today.add(Calendar.DATE, -1)
        val dateWindow = DateEntity.target(today)
        year = dateWindow.year.toString()
        // Month and day are kept as strings because they go into the date label and into the
        // fragment arguments as strings.
        month = TimeUtil.formatMonthOrDay(dateWindow.month)
        day = TimeUtil.formatMonthOrDay(dateWindow.day)

        val extra = intent?.getSerializableExtra("bean")
        if (extra is DataStaticCustomBean) {
            this.customBean = extra

            GlideUtil.loadAvatar(binding.salesIv, extra.userAvatar)
            binding.salesName.text = extra.userNickName
            binding.salesPhone.text = extra.phone

            binding.currentDate.text = "$year-$month-$day"

            // Each fragment gets its own new Bundle carrying the date set above, so the date
            // fields must be filled before this point. A tag with no matching fragment returns
            // null and is skipped.
            supportFragmentManager.findFragmentByTag(getString(R.string.statistics_order_money_tag))?.arguments = createArguments(extra)
            supportFragmentManager.findFragmentByTag(getString(R.string.statistics_order_count_tag))?.arguments = createArguments(extra)
            supportFragmentManager.findFragmentByTag(getString(R.string.statistics_order_tons_tag))?.arguments = createArguments(extra)
        } else {
            // Without a DataStaticCustomBean extra there is nothing to show, so the screen closes.
            finish()
        }
    }

    override fun onClick() {
        binding.dateCsl.invoke {
            // A picked date updates only the fields and the label. The fragments' arguments are
            // not rebuilt, so the new date reaches them only through the posted refresh string.
            DialogUtil.showDataSel(this@CustomerAnalyzeDetailActivity, 1, 0, blockDate = { year, month, day ->

                this@CustomerAnalyzeDetailActivity.year = year
                this@CustomerAnalyzeDetailActivity.month = month
                this@CustomerAnalyzeDetailActivity.day = day

                binding.currentDate.text = "$year-$month-$day"

                postRefreshStatisticsData("0_$year-$month-$day")
            })

        }
    }

    private fun createArguments(extra: DataStaticCustomBean) =
        bundleOf("analyzeGoal" to "analyzeGoalCustom"/*客户详情*/,
            "startYear" to year,
            "startMonth" to month,
            "startDay" to day,
            "id" to extra.userId
        )

}
