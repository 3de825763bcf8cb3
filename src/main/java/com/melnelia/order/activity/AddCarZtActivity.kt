package com.melnelia.order.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.FleetBean
import com.melnelia.base.entity.PlanDispatchBean
import com.melnelia.base.op.LogisticsOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityAddCarZtBinding

/**
 * 新增派车（schedulePlanType = 0，选车队）/ 新增自提（schedulePlanType = 1）
 */
@Route(path = "/app/scheduleAdd")
class AddCarZtActivity : BaseActivity<ActivityAddCarZtBinding, CommonViewModel>() {

    companion object {
        private const val REQUEST_CODE_FLEET = 1
    }

    private val logisticsOp: LogisticsOp by lazy {
        LogisticsOp.typeOf(intent?.getStringExtra("schedulePlanType") ?: LogisticsOp.P_S.type)
    }

    private val scheduleId: String by lazy { intent?.getStringExtra("id") ?: "" }

    private val deptId: String by lazy { intent?.getStringExtra("deptId") ?: "" }

    private var fleetBean: FleetBean? = null

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        binding.commonTb.setTitle(if (logisticsOp == LogisticsOp.Z_T) "新增自提" else "新增派车")
        binding.fleetCsl.isVisible = logisticsOp == LogisticsOp.P_S
    }

    override fun onClick() {
        binding.fleetCsl.invoke {
            ARouter.getInstance().build("/app/fleetList")
                .withString("deptId", deptId)
                .navigation(this@AddCarZtActivity, REQUEST_CODE_FLEET)
        }
        binding.timeCsl.invoke {
            DialogUtil.showDataSel(this@AddCarZtActivity, 2, 0, blockDateTime = { year, month, day, hour, minute, _ ->
                binding.time.text = "$year-$month-$day $hour:$minute"
            })
        }
        binding.submit.invoke {
            if (logisticsOp == LogisticsOp.P_S && fleetBean == null) {
                toast("请选择车队")
                return@invoke
            }
            val arrivalTime = binding.time.obtainText()
            if (arrivalTime.isEmpty()) {
                toast("请选择到达时间")
                return@invoke
            }
            val count = binding.count.obtainText()
            if (count.isEmpty()) {
                toast("请输入运输数量")
                return@invoke
            }
            showLoadingDialog()
            mViewModel.saveDispatch(
                PlanDispatchBean(
                    arrivalTime = arrivalTime,
                    deptId = deptId,
                    fleetId = fleetBean?.fleetId,
                    remark = binding.remark.obtainText(),
                    logisticsType = logisticsOp.type,
                    schedulesId = scheduleId,
                    transportCount = count
                )
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_FLEET && resultCode == RESULT_OK) {
            val bean = data?.getSerializableExtra("bean")
            if (bean is FleetBean) {
                fleetBean = bean
                binding.fleetName.text = bean.fleetName
            }
        }
    }

    override fun startObserve() {
        mViewModel.run {
            saveDispatchSuc.observe(this@AddCarZtActivity) {
                dismissLoadingDialog()
                toast("提交成功")
                LiveEventBus.get("refreshSchedulesDispatch", String::class.java).post("")
                finish()
            }
            saveDispatchErr.observe(this@AddCarZtActivity) {
                dismissLoadingDialog()
                it.toast()
            }
        }
    }
}
