/*
 * Builds one production schedule and saves it. initView copies the id and logistics type from the
 * intent into a PlanScheduleBean, then the time picker result and the quantity dialog each add a
 * field to that same object. The save button sends the bean to CommonViewModel and shows a loading
 * dialog. The observers registered in startObserve close that dialog on either outcome, and only
 * on success post a refresh and finish the screen.
 */
package com.melnelia.order.activity

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.PlanScheduleBean
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.TimeUtil
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.postRefreshSchedulesPq
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivitySchedulePqBinding
import java.text.SimpleDateFormat

@Route(path = "/app/schedulePq")
class SchedulePqActivity : BaseActivity<ActivitySchedulePqBinding, CommonViewModel>() {


    /**
     * Filled from the "id" extra and copied into the schedule as planNo.
     */
    private var saleId: String = ""
    private var logisticsType: String = ""
    /**
     * Shared state filled one field at a time and saved as it stands, so any field the user
     * skipped keeps its default from the bean.
     */
    private var schedule = PlanScheduleBean()

    override fun providerVMClass(): Class<CommonViewModel> {
        return CommonViewModel::class.java
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, not null.
        saleId = intent?.getStringExtra("id") ?: ""
        logisticsType = intent?.getStringExtra("logisticsType") ?: ""
        schedule.apply {
            this.logisticsType = this@SchedulePqActivity.logisticsType
            this.planNo = saleId
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored, so the time text and productTime
        // keep their old values.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 1) {
                val timeChoose = data.getStringExtra("TimeChoose")
                binding.pqTime.text = timeChoose
                // The picked text is parsed with the minute-level pattern and then formatted again
                // by date2String, so productTime is stored in date2String's format rather than as
                // the raw picker string.
                schedule.productTime =
                    TimeUtil.date2String(
                        TimeUtil.string2Date(
                            binding.pqTime.obtainText(),
                            SimpleDateFormat("yyyy-MM-dd HH:mm")
                        )
                    )
            }
        }
    }

    override fun onClick() {

        binding.pqTimeCsl.invoke {
            // Request code 1 must match the check in onActivityResult. The row label is sent as
            // the picker's title.
            val build = ARouter.getInstance().build("/app/timeChoose")
            build.withString(
                "title",
                binding.pqTimeTv.obtainText()
            ).navigation(this@SchedulePqActivity, 1)
        }

        binding.pqCountCsl.invoke {
            // The field hint is passed as the dialog prompt. The returned value is shown with a
            // tonne suffix and stored as productCount.
            DialogUtil.showNumberEditBox(this@SchedulePqActivity, 2, binding.pqCount.hint.toString()) {
                binding.pqCount.text = "$it" + "吨"
                schedule.productCount = it
            }
        }

        binding.savePq.invoke {
            // The loading dialog stays open until one of the two save observers fires.
            showLoadingDialog()
            mViewModel.saveSchedule(schedule)
        }

    }

    override fun startObserve() {
        // On success the screen posts the schedule refresh event before it finishes, so list
        // screens can reload.
        mViewModel.saveScheduleSuc.observe(this) {
            dismissLoadingDialog()
            toast("保存成功")
            postRefreshSchedulesPq()
            finish()
        }
        // On failure the screen stays open with the entered values, so the user can save again.
        mViewModel.saveScheduleErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }
    }

}
