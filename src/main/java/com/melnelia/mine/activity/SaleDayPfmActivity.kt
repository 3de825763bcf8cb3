/*
 * Shows one salesperson's performance for a single day, taking the date parts and a
 * DataStaticCustomBean from the launching intent. initView fills the header from the bean and
 * gives each of four fragments found by tag its own argument bundle from createArguments, then
 * wires the order row to open the order list. Picking a new date in onClick updates the shown date
 * and posts a statistics refresh event rather than rebuilding fragment arguments. Without a bean
 * of that type the screen closes at once.
 */
package com.melnelia.mine.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.DataStaticCustomBean
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.ext.*
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivitySaleDayPfmBinding

@Route(path = "/app/saleDay")
class SaleDayPfmActivity : BaseActivity<ActivitySaleDayPfmBinding, CommonViewModel>() {
    private var startYear = ""
    private var startMonth = ""
    private var startDay = ""
    override fun initView(savedInstanceState: Bundle?) {
        startYear = intent?.getStringExtra("startYear") ?: ""
        startMonth = intent?.getStringExtra("startMonth") ?: ""
        startDay = intent?.getStringExtra("startDay") ?: ""
        // Anything other than a DataStaticCustomBean, including a missing extra, falls to the else
        // branch and finishes.
        val bean = intent?.getSerializableExtra("bean")
        if (bean is DataStaticCustomBean) {
            GlideUtil.loadAvatar(binding.salesIv, bean.userAvatar)
            binding.salesName.text = bean.userNickName
            binding.salesPhone.text = bean.phone
            binding.currentDate.text = "$startYear-${startMonth}-${startDay}"
            with(supportFragmentManager) {
                // The safe call skips a fragment missing under its tag; each fragment found gets a
                // fresh bundle.
                findFragmentByTag(getString(R.string.statistics_order_money_tag))?.arguments = createArguments(bean)
                findFragmentByTag(getString(R.string.statistics_order_count_tag))?.arguments = createArguments(bean)
                findFragmentByTag(getString(R.string.statistics_order_people_tag))?.arguments = createArguments(bean)
                findFragmentByTag(getString(R.string.statistics_order_tons_tag))?.arguments = createArguments(bean)
                binding.orderCsl.invoke {
                    // startTime is read from the shown date at tap time, so it follows dates
                    // picked later.
                    ARouter.getInstance()
                        .build("/app/dataStaticOrderList")
                        .withString("userId", bean.userId)
                        .withString("deptId", bean.deptId)
                        .withString("queryMode", "SALE")
                        .withString("queryType", "0")
                        .withString("startTime", binding.currentDate.obtainText())
                        .navigation()
                }
            }
        } else {
            finish()
        }
    }

    override fun onClick() {
        binding.dateCsl.invoke {
            // The callback keeps the three date fields in step with the shown text and posts a
            // refresh key made of "0_" and the same year-month-day string.
            DialogUtil.showDataSel(this@SaleDayPfmActivity, 1, 0, blockDate = { year, month, day ->
                startYear = year
                startMonth = month
                startDay = day
                binding.currentDate.text = "$startYear-${startMonth}-${startDay}"
                postRefreshStatisticsData("0" + "_" + "$startYear-${startMonth}-${startDay}")
            })
        }
    }

    /**
     * Reads the date fields when called, so bundles made in initView keep the starting date.
     */
    private fun createArguments(extra: DataStaticCustomBean) = bundleOf(
        "analyzeGoal" to "analyzeGoalSale",
        "startYear" to startYear,
        "startMonth" to startMonth,
        "startDay" to startDay,
        "id" to extra.userId
    )
}
