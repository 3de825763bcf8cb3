/*
 * Lets the user pick a date and time on a wheel view. Tapping the title bar's right view returns
 * the choice as a "yyyy-MM-dd HH:mm" string under the "TimeChoose" key with RESULT_OK, then
 * closes.
 */
package com.melnelia.shop.activity

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.base.app.BaseNormalActivity
import com.melnelia.base.util.TimeUtil
import com.melnelia.base.util.ext.invoke
import com.melnelia.databinding.ActivityTimeChooseBinding

@Route(path = "/app/timeChoose")
class TimeChooseActivity : BaseNormalActivity<ActivityTimeChooseBinding>() {

    /**
     * Left empty; the title and the click handler are both set up in onClick.
     */
    override fun initView() {
    }

    override fun onClick() {
        // The caller can set the title through the "title" extra; when that extra is absent or the
        // Intent is null, a fixed default is shown.
        val title = intent?.getStringExtra("title") ?: "\u9009\u62e9\u65f6\u95f4"
        binding.timeTitleBar.setTitle(title)
        // The wheel's selected fields are read only when the right view is tapped, so the result
        // reflects the final selection. Month, day, hour and minute each go through
        // TimeUtil.formatMonthOrDay before they are joined.
        binding.timeTitleBar.rightView.invoke {
            //拼接返回的时间格式 yyyy-MM-dd HH:mm
            val time = "${binding.timeWl.selectedYear}-" +
                    "${TimeUtil.formatMonthOrDay(binding.timeWl.selectedMonth)}-" +
                    "${TimeUtil.formatMonthOrDay(binding.timeWl.selectedDay)} " +
                    "${TimeUtil.formatMonthOrDay(binding.timeWl.selectedHour)}:" +
                    TimeUtil.formatMonthOrDay(binding.timeWl.selectedMinute)

            //返回Intent对象
            val intent = Intent()
            //将需要返回的数据传入Intent
            intent.putExtra("TimeChoose", time)
            /*
             * 参数一：RESULT_OK是系统定义的一个结果码，值是"-1"。这是一个证实操作成功的常规值。
             * 参数二：Intent对象
             */
            this@TimeChooseActivity.setResult(Activity.RESULT_OK, intent)
            // setResult must come before finish, or the caller receives no data.
            this@TimeChooseActivity.finish()
        }
    }
}
