/*
 * Runs a form for recording a weighbridge ticket against a dispatch plan, then saving it through
 * CommonViewModel. initView reads the plan and driver ids from the intent and loads the record by
 * planDispatchId; the waagBeanSuc observer keeps the result in waagBean and fills the read-only
 * fields. Picking a photo both uploads it and runs OCR, which can prefill the three weights. Each
 * edit dialog's callback writes the same value to the screen and to waagBean. Submit checks the
 * on-screen text, then sends waagBean. Most edits reach the saved record only after the load has
 * succeeded.
 */
package com.melnelia.order.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.WaagBean
import com.melnelia.base.op.LogisticsOp
import com.melnelia.base.op.ProductTypeOp
import com.melnelia.base.op.UploadPicOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.PicSelectUtil
import com.melnelia.base.util.PreviewUtil
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.TimeUtil
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.postRefreshPoundsCarList
import com.melnelia.base.util.ext.toast
import com.melnelia.base.util.ext.visible
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityUploadPoundsBinding
import java.text.SimpleDateFormat

@Route(path = "/app/uploadPoundsOrder")
class UploadPoundsActivity : BaseActivity<ActivityUploadPoundsBinding, CommonViewModel>() {
    /**
     * Null until waagBeanSuc delivers; every later write uses ?. and is dropped while it is null.
     */
    private var waagBean: WaagBean? = null
    /**
     * Empty means no ticket photo yet; it is set only from uploadSuc, so a failed upload leaves it
     * empty.
     */
    private var photoUrl: String = ""
    private var waagId: String = ""
    private var planDriverId: String = ""
    private var planDispatchId: String = ""
    private var schedulesId: String = ""
    private var driverId: String = ""
    private var driverName: String = ""
    private var driverNo: String = ""
    /**
     * Decides where driver details come from: the intent extras for Z_T, otherwise a getDriverInfo
     * call.
     */
    private var logisticsType: LogisticsOp = LogisticsOp.P_S
    override fun initView(savedInstanceState: Bundle?) {
        initLoadSir(binding.waagNsv)
        waagId = intent?.getStringExtra("id") ?: ""
        driverId = intent?.getStringExtra("driverId") ?: ""
        driverName = intent?.getStringExtra("driverName") ?: ""
        driverNo = intent?.getStringExtra("driverNo") ?: ""
        logisticsType = LogisticsOp.typeOf(intent?.getStringExtra("logisticsType") ?: "")
        planDriverId = intent?.getStringExtra("planDriverId") ?: ""
        schedulesId = intent?.getStringExtra("schedulesId") ?: ""
        planDispatchId = intent?.getStringExtra("planDispatchId") ?: ""
        // The same pattern is used to parse this text at submit, so the out-time field is expected
        // to stay in yyyy-MM-dd HH:mm form.
        val ft = SimpleDateFormat("yyyy-MM-dd HH:mm")
        binding.outTime.setText(TimeUtil.getCurTimeString(ft))
        if (logisticsType == LogisticsOp.Z_T) {
            //自提情况下司机信息显示
            binding.carNo.setText(driverNo)
            binding.driverName.setText(driverName)
            binding.fleetCsl.gone()
            binding.supplyAddressCsl.gone()
        }
        // A missing planDispatchId extra becomes "" and is still sent; loadErrorClick repeats the
        // same call for retry.
        mViewModel.getWaagByPlanNo(planDispatchId)
    }

    override fun loadErrorClick() {
        mViewModel.getWaagByPlanNo(planDispatchId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Takes the result of the time chooser opened by TimeChooseClickListener with request code
        // 1; a cancelled pick keeps the old time.
        if (resultCode == RESULT_OK && data != null) {
            binding.outTime.setText(data.getStringExtra("TimeChoose"))
        }
    }

    override fun onClick() {
        binding.addPic.invoke {
            // The same view either picks or previews: after a delete clears photoUrl, the next tap
            // opens the picker again.
            if (photoUrl.isEmpty()) {
                PicSelectUtil.openSinglePic(this@UploadPoundsActivity, WaagUploadCallback())
            } else {
                PreviewUtil.singlePreview(binding.addPic, photoUrl)
            }
        }
        binding.del.invoke {
            photoUrl = ""
            binding.addPic.setImageResource(R.mipmap.ic_upload_img_add)
            binding.del.gone()
        }
        binding.roughWeightCsl.invoke {
            // The dialog only fills roughWeight on the screen and in waagBean; gross, tare and net
            // are never checked against each other.
            DialogUtil.showNumberEditBox(this@UploadPoundsActivity, 2, binding.roughWeight.hint.toString(), max = 1000f, submitBlock = RoughWeightCallback(binding))
        }
        binding.tareWeightCsl.invoke {
            DialogUtil.showNumberEditBox(this@UploadPoundsActivity, 2, binding.tareWeight.hint.toString(), max = 1000f, submitBlock = TareWeightCallback(binding))
        }
        binding.netWeightCsl.invoke {
            DialogUtil.showNumberEditBox(this@UploadPoundsActivity, 2, binding.netWeight.hint.toString(), max = 1000f, submitBlock = NetWeightCallback(binding))
        }
        binding.auditCsl.invoke {
            DialogUtil.showTextEditBox(
                this@UploadPoundsActivity, binding.audit.obtainText(), binding.audit.hint.toString(),
                ApprovalNameCallback(binding)
            )
        }
        binding.receiveCsl.invoke {
            DialogUtil.showTextEditBox(
                this@UploadPoundsActivity, binding.receive.obtainText(), binding.receive.hint.toString(),
                ReceiverNameCallback(binding)
            )
        }
        binding.remarkCsl.invoke {
            DialogUtil.showTextEditBox(
                this@UploadPoundsActivity, binding.remark.obtainText(), binding.remark.hint.toString(),
                RemarkCallback(binding)
            )
        }
        binding.outTime.invoke { TimeChooseClickListener(binding).invoke(this) }
        // Checks run in a fixed order and the first failure shows one toast and stops. The
        // empty-weight message is the field's own hint text.
        binding.submit.invoke {
            //参数检查 图片-毛重-皮重-净重
            if (photoUrl.isEmpty()) {
                "请上传磅单图片".toast()
                return@invoke
            }
            if (binding.roughWeight.obtainText().isEmpty()) {
                binding.roughWeight.hint.toString().toast()
                return@invoke
            }
            if (binding.tareWeight.obtainText().isEmpty()) {
                binding.tareWeight.hint.toString().toast()
                return@invoke
            }
            if (binding.netWeight.obtainText().isEmpty()) {
                binding.netWeight.hint.toString().toast()
                return@invoke
            }
            // When the record has not loaded, submit does nothing and shows no message. The
            // weights sent come from waagBean, not from the checked text; the two match only
            // because every writer updates both.
            waagBean?.let {
                // Parses the displayed time and formats it again with TimeUtil.date2String's
                // default pattern, so the server gets that format, not the on-screen one.
                it.outTime = TimeUtil.date2String(
                    TimeUtil.string2Date(binding.outTime.obtainText(), SimpleDateFormat("yyyy-MM-dd HH:mm"))
                )
                it.waagPhoto = photoUrl
                it.planDriverId = planDriverId
                it.schedulesId = schedulesId
                showLoadingDialog()
                mViewModel.saveWaag(it)
            }

        }
    }

    override fun startObserve() {
        mViewModel.run {
            waagBeanSuc.observe(this@UploadPoundsActivity) {
                waagBean = it
                // planDispatchId comes from the intent, not the response, and weigherId comes from
                // the logged-in user.
                waagBean?.planDispatchId = planDispatchId
                waagBean?.merchantName = it.supplyCompany
                waagBean?.logisticsType = it.logisticsType
                waagBean?.weigherId = SPHelper.userId
                binding.supplyCompany.setText(it.supplyCompany)
                binding.projectName.setText(it.projectName)
                binding.receiveCompany.setText(it.receiveCompany)
                binding.materialName.setText(it.materialName)
                binding.specification.setText(it.specification)
                binding.supplyAddress.setText(it.supplyAddress)
                // Shows the user's nickname, with the user name, or "", passed as the fallback.
                binding.pounds.setText(isNullEmpty(SPHelper.userNickName, SPHelper.userName ?: ""))
                // weigherName is read back from the field just set, so it always equals what the
                // screen shows.
                it.weigherName = binding.pounds.obtainText()
                if (logisticsType == LogisticsOp.Z_T) {
                    waagBean?.carNo = driverNo
                    waagBean?.driverName = driverName
                    waagBean?.driverId = driverId
                } else {
                    // The driver request starts only after waagBean is set, so the driverBean
                    // observer's writes land on the loaded record.
                    mViewModel.getDriverInfo(driverId)
                }
                // Shown as loaded before the driver details arrive; a driver error is ignored and
                // leaves those fields blank.
                showApiSuccess()
            }
            waagBeanErr.observe(this@UploadPoundsActivity) {
                // A no-network error gets its own page. Any other error shows the generic one;
                // both can be retried through loadErrorClick.
                if (isNoNetwork(it)) {
                    showNoNetwork()
                    return@observe
                }
                showApiError()
            }
            driverBean.observe(this@UploadPoundsActivity) {
                binding.carNo.setText(it.carNo)
                binding.fleetName.setText(it.fleetName)
                binding.driverName.setText(isNullEmpty(it.userNickname, it.userName))
                waagBean?.carNo = it.carNo
                waagBean?.fleetName = it.fleetName
                waagBean?.driverName = isNullEmpty(it.userNickname, it.userName)
                waagBean?.driverId = it.driverId
            }
            driverBeanErr.observe(this@UploadPoundsActivity) {
            }
            uploadSuc.observe(this@UploadPoundsActivity) {
                // This result also ends the loading dialog opened in WaagUploadCallback; the OCR
                // result does not touch it.
                dismissLoadingDialog()
                photoUrl = it
                GlideUtil.loadUrl(binding.addPic, photoUrl)
                binding.del.visible()
            }
            uploadErr.observe(this@UploadPoundsActivity) {
                dismissLoadingDialog()
                it.toast()
            }
            waagOcrBean.observe(this@UploadPoundsActivity) {
                // Kilogram readings are changed to the form's unit by multiplying by 0.001. For
                // example "12000" becomes about 12.0, give or take floating-point rounding in the
                // last digits. Any other unit is copied as is.
                if (it.unit == "kg") {
                    binding.roughWeight.setText((it.roughWeight.changeDouble() * 0.001).toString())
                    binding.tareWeight.setText((it.tareWeight.changeDouble() * 0.001).toString())
                    binding.netWeight.setText((it.netWeight.changeDouble() * 0.001).toString())
                } else {
                    binding.roughWeight.setText(it.roughWeight)
                    binding.tareWeight.setText(it.tareWeight)
                    binding.netWeight.setText(it.netWeight)
                }
                (waagBean)?.let { bean ->
                    bean.roughWeight = binding.roughWeight.obtainText()
                    bean.tareWeight = binding.tareWeight.obtainText()
                    bean.netWeight = binding.netWeight.obtainText()
                }
            }
            waagOcrBeanErr.observe(this@UploadPoundsActivity) {
            }
            saveWaagSuc.observe(this@UploadPoundsActivity) {
                dismissLoadingDialog()
                ("上传磅单成功").toast()
                // Tells the list screen to refresh before this screen closes.
                postRefreshPoundsCarList()
                finish()
            }
            saveWaagErr.observe(this@UploadPoundsActivity) {
                dismissLoadingDialog()
                it.toast()
            }
        }
    }

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    /**
     * Gets the local path of the picked image and starts two separate requests on it. uploadSuc or
     * uploadErr ends the loading dialog; a failed OCR leaves the weights for manual entry.
     */
    inner class WaagUploadCallback : (String) -> Unit {
        override fun invoke(path: String) {
            showLoadingDialog()
            mViewModel.uploadFile(path, UploadPicOp.WAAG)
            mViewModel.getOcr(path, ProductTypeOp.MIXTURE)
        }
    }

    inner class RoughWeightCallback(val binding: ActivityUploadPoundsBinding) :
        (String) -> Unit {
        override fun invoke(content: String) {
            // The dialog's string is stored unchanged in both places, so the record gets the exact
            // text the user saw.
            binding.roughWeight.text = content
            waagBean?.roughWeight = content
        }
    }

    inner class TareWeightCallback(val binding: ActivityUploadPoundsBinding) :
        (String) -> Unit {
        override fun invoke(content: String) {
            binding.tareWeight.text = content
            waagBean?.tareWeight = content
        }
    }

    inner class NetWeightCallback(val binding: ActivityUploadPoundsBinding) :
        (String) -> Unit {
        override fun invoke(content: String) {
            binding.netWeight.text = content
            waagBean?.netWeight = content
        }
    }

    inner class ApprovalNameCallback(val binding: ActivityUploadPoundsBinding) :
        (String) -> Unit {
        override fun invoke(content: String) {
            // Text fields are optional; an empty entry is stored as "" and submit does not check
            // it.
            binding.audit.text = content
            waagBean?.approvalName = content
        }
    }

    inner class ReceiverNameCallback(val binding: ActivityUploadPoundsBinding) :
        (String) -> Unit {
        override fun invoke(content: String) {
            binding.receive.text = content
            waagBean?.receiverName = content
        }
    }

    inner class RemarkCallback(val binding: ActivityUploadPoundsBinding) :
        (String) -> Unit {
        override fun invoke(content: String) {
            binding.remark.text = content
            waagBean?.remark = content
        }
    }

    /**
     * Passes the current out time as the "title" extra. Request code 1 brings the chosen time back
     * to onActivityResult as its "TimeChoose" extra.
     */
    inner class TimeChooseClickListener(val binding: ActivityUploadPoundsBinding) :
        (@ParameterName("it") View) -> Unit {
        override fun invoke(it: View) {
            val bd = ARouter.getInstance()
                .build("/app/timeChoose")
                .withString("title", binding.outTime.obtainText())
            bd.navigation(this@UploadPoundsActivity, 1)
        }
    }

    // No-op callback
    object EmptyStringSink : (String) -> Unit {
        override fun invoke(content: String) {}
    }

    // No-op callback
    object EmptyStringCallback : (String) -> Unit {
        override fun invoke(content: String) {}
    }
}
