/*
 * Shows one salesperson's avatar, name and phone from the record passed as the "bean" extra. It
 * gives the two fragments found by tag their arguments: the yearly fragment gets the current year
 * and user id, and the monthly fragment gets the year, month and whole record. The activity closes
 * if the extra is missing or is not that record type.
 */
package com.melnelia.mine.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.DataStaticCustomBean
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.TimeUtil
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivitySaleMonthPfmBinding
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity

@Route(path = "/app/saleMonth")
class SaleMonthPfmActivity : BaseActivity<ActivitySaleMonthPfmBinding, CommonViewModel>() {
    /**
     * Both values are read once, when the activity is built, from today's date; the month goes
     * through TimeUtil.formatMonthOrDay.
     */
    private val year = DateEntity.today().year.toString()
    private val month = TimeUtil.formatMonthOrDay(DateEntity.today().month)
    override fun initView(savedInstanceState: Bundle?) {
        val data = intent?.getSerializableExtra("bean")
        if (data is DataStaticCustomBean) {
            GlideUtil.loadAvatar(binding.salesIv, data.userAvatar)
            binding.salesName.text = data.userNickName
            binding.salesPhone.text = data.phone
            // If no fragment carries this tag, the safe call skips it and nothing is passed.
            supportFragmentManager.findFragmentByTag(getString(R.string.statistics_sale_year))
                ?.arguments = bundleOf("year" to year, "id" to data.userId)
            supportFragmentManager.findFragmentByTag(getString(R.string.statistics_sale_month))
                ?.arguments = bundleOf("year" to year, "month" to month, "bean" to data)
        } else finish()
    }


}
