/*
 * Lets the user assign drivers to a plan dispatch and submit the assignment. The dispatch id from
 * the intent is used to load its detail, and the results come back through view-model observers
 * that fill the form. The arrival time and the driver selection come from routed screens, and
 * their results return through onActivityResult keyed by request code. On submit, one
 * DispatchCarBean is built per selected driver. Success refreshes other lists and closes the
 * screen, and a tip error offers to reopen the chooser.
 */
package com.melnelia.order.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.DispatchCarBean
import com.melnelia.base.entity.DriverBean
import com.melnelia.base.entity.TrackOrderBean
import com.melnelia.base.op.WorkTargetTypeOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.TimeUtil
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindVerticalItemNormalDecoration
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.clickEvent
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.postRefreshCaptainDispatchCarList
import com.melnelia.base.util.ext.postRefreshWorkList
import com.melnelia.base.util.ext.toast
import com.melnelia.base.util.ext.visible
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityAssignCarBinding
import com.melnelia.order.adapter.CarListAdapter
import java.text.SimpleDateFormat
import java.util.Locale

@Route(path = "/app/assignCar")
class AssignCarActivity : BaseActivity<ActivityAssignCarBinding, CommonViewModel>() {
    /**
     * Read from the "fleetId" extra, or empty when absent, and forwarded only to the car list
     * screen so it can scope its choices.
     */
    private val fleetId: String by lazy {
        intent?.getStringExtra("fleetId") ?: ""
    }

    /**
     * The "id" extra identifies the dispatch for loading, retrying, submitting and every tracking
     * bean.
     */
    private val planDispatchId: String by lazy {
        intent?.getStringExtra("id") ?: ""
    }

    private val carListAdapter by lazy {
        CarListAdapter()
    }

    /**
     * Raw text from the number dialog, empty until the user enters one, and copied unchanged into
     * every submitted bean.
     */
    private var weightLimit = ""

    /**
     * Null until the detail arrives, so tracking beans built before then carry null for these two
     * fields.
     */
    private var planNo: String? = null
    private var schedulesId: String? = null
    override fun initView(savedInstanceState: Bundle?) {
        initLoadSir(binding.assignCarNsv)
        binding.carRcv.linearLayoutVertical().bindVerticalItemNormalDecoration().bindAdapter(carListAdapter)
        // The response is delivered to the planDispatchBean or planDispatchBeanErr observers, not
        // returned here.
        mViewModel.getPlanDispatchDetail(planDispatchId)
    }

    override fun loadErrorClick() {
        mViewModel.getPlanDispatchDetail(planDispatchId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled results and results without data are ignored, leaving the current time and
        // selection untouched.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 1) {
                binding.time1.text = data.getStringExtra("TimeChoose")
            }
            if (requestCode == driverRequestCode) {
                val resultBean = data.getSerializableExtra("bean")
                // The chooser returns an array, which replaces the adapter's whole list, so the
                // result is the complete new selection rather than an addition to it.
                if (resultBean != null && resultBean is Array<*>) {
                    var tempArray = resultBean.toMutableList()
                    carListAdapter.setList(tempArray as ArrayList<DriverBean>)
                }
            }
        }
    }

    override fun onClick() {
        binding.action.invoke {
            clickEvent(
                "P20_02",
                this@AssignCarActivity,
                eventBean = TrackOrderBean(planNo = planNo, schedulesId = schedulesId, planDispatchId = planDispatchId)
            )
            // Time is checked before cars, and its hint text doubles as the error message.
            if (binding.time1.obtainText().isEmpty()) {
                toast(binding.time1.hint.toString())
                return@invoke
            }

            if (carListAdapter.data.isEmpty()) {
                toast("请选择车辆")
                return@invoke
            }

            val list = mutableListOf<DispatchCarBean>()
            carListAdapter.data.forEach {
                val dispatchCarBean = DispatchCarBean()
                // The displayed time is parsed with "yyyy-MM-dd HH:mm" and re-rendered in
                // TimeUtil.date2String's default format, so every bean gets the same arrival time.
                dispatchCarBean.inAreaTime =
                    TimeUtil.date2String(
                        TimeUtil.string2Date(
                            binding.time1.obtainText(),
                            SimpleDateFormat("yyyy-MM-dd HH:mm")
                        )
                    )
                dispatchCarBean.weightLimit = weightLimit
                dispatchCarBean.driverId = it.driverId
                dispatchCarBean.dispatchId = planDispatchId
                list.add(dispatchCarBean)
            }
            // The loading dialog is dismissed by whichever of the three save observers fires.
            showLoadingDialog()
            mViewModel.saveCaptionPlan(list.toList())
        }

        binding.time1.invoke {
            ARouter.getInstance()
                .build("/app/timeChoose")
                .withString("title", binding.timeTv.obtainText())
                .navigation(this@AssignCarActivity, 1)
        }

        binding.weightLimit.invoke {
            DialogUtil.showNumberEditBox(
                this@AssignCarActivity,
                type = 2,
                hintText = binding.weightLimit.hint.toString(),
                text = weightLimit
            ) {
                weightLimit = it
                // The raw input is stored, but the display shows it passed through changeDouble
                // with a tonnes suffix.
                binding.weightLimit.setText("${changeDouble(weightLimit)}吨")
            }
        }

        binding.chooseCar.invoke {
            ARouter.getInstance()
                .build("/app/carList")
                .withString("fleetId", fleetId)
                .withSerializable("bean", carListAdapter.data.map {
                    it.driverId
                }.toTypedArray())
                .navigation(this@AssignCarActivity, driverRequestCode)
        }
    }

    override fun startObserve() {
        mViewModel.saveDispatchCarSuc.observe(this) {
            dismissLoadingDialog()
            // Other screens are told to refresh before this one finishes, so they reflect the new
            // assignment.
            postRefreshCaptainDispatchCarList()
            postRefreshWorkList(WorkTargetTypeOp.DISPATCH_CAR.type)
            finish()
        }
        mViewModel.saveDispatchCarErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }
        mViewModel.saveDispatchCarTipErr.observe(this) {
            dismissLoadingDialog()
            // Confirming the tip reopens the car chooser
            DialogUtil.showScrollViewTipDialog(this, it, {
                binding.chooseCar.performClick()
            })
        }
        mViewModel.planDispatchBean.observe(this) {
            // The submit button is shown only once the detail has loaded, so a submit cannot run
            // without plan data.
            binding.action.visible()
            planNo = it.planNo
            schedulesId = it.schedulesId
            binding.assignCar.text = it.planDispatchId
            binding.time.text = it.arrivalTime
            // The editable time defaults to the plan's arrival time, parsed and re-formatted with
            // the same pattern so it matches what the submit parser expects.
            binding.time1.text =
                TimeUtil.date2String(
                    TimeUtil.string2Date(
                        binding.time.obtainText(),
                        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                    ),
                    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                )
            binding.count.text = "${changeDouble(it.transportCount)}吨"
            binding.remark.text = it.remark
            showApiSuccess()
        }
        mViewModel.planDispatchBeanErr.observe(this) {
            // Shows the no-network state or the generic error state, and loadErrorClick repeats
            // the request from either one.
            if (isNoNetwork(it))showNoNetwork() else showApiError()
        }
    }

    override fun providerVMClass(): Class<CommonViewModel> {
        return CommonViewModel::class.java
    }

    override fun getDurationEventNo(): String = "P20_01"
    override fun getPageTitle(): String = binding.assignTb.title.toString()

    override fun getTrackPointEvBean(): TrackOrderBean = TrackOrderBean(planNo = planNo, schedulesId = schedulesId, planDispatchId = planDispatchId)

    companion object {
        // Request code for the driver chooser, kept distinct from the 1 used for the time chooser.
        const val driverRequestCode = 0
    }
}
